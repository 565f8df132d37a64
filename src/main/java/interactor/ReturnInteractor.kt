package interactor

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl

/**
 * Saves the collection contact the return flow's contact selection picked: the contact id is kept
 * as the last value of the cached repository's clearRequests, where the return details read it.
 */
class ReturnInteractor(private val repository: ContactCachedRepoImpl) {

    fun save(contactId: String) {
        repository.clearRequests.tryEmit(contactId)
    }
}
