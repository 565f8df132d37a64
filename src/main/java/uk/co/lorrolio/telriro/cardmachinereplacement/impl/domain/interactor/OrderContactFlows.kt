package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import model.ContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.emitSelectedContact
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.selectedContactPair

/**
 * The replacement order's contact: the contact saved in the main holder, looked up among the
 * chosen location's contacts, again whenever either changes. Collecting it first saves the
 * collection contact in the io holder, so the order goes to the same contact until another is
 * chosen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun orderContactFlow(interactor: GetOrderContactInteractor): Flow<ContactEntity> {
    val locationId = interactor.contactRepository.queryState as Flow<String>
    val contactId = interactor.mainHolder.contactCachedRepo.flow as Flow<String>
    return combine(locationId, contactId, ::selectedContactPair)
        .flatMapLatest { pair -> flow { emitSelectedContact(pair, interactor.dispatchers) } }
        .onStart {
            val contact = interactor.collectionInteractor.getSelectedContact().first()
            interactor.ioHolder.contactCachedRepo.flow.emit(contact.contactId)
        }
}
