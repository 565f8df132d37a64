package interactor

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl

/**
 * Saves the drop-off contact the return flow's contact selection picked: the contact id is kept as
 * the last value of the cached repository's clearEvents, where the return details read it.
 */
class CarrierInteractor(private val repository: ContactCachedRepoImpl) {

    fun save(contactId: String) {
        repository.clearEvents.tryEmit(contactId)
    }
}
