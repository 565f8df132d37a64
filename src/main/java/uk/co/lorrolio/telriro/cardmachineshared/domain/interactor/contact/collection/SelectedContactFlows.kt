package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection

import download.DelegatingWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import model.ContactEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Order matters: sourceId comes first, matching the destructuring in emitSelectedContact.
 */
internal fun selectedContactPair(sourceId: String, contactId: String) = sourceId to contactId

/**
 * Matches a contact by ID from a flow of contact lists.
 */
internal suspend fun FlowCollector<ContactEntity>.emitSelectedContact(
    pair: Pair<String, String>,
    service: DelegatingWrapper,
) {
    val (sourceId, contactId) = pair
    // A failed load or a list without the contact throws IllegalStateException, which ends the
    // collecting flow.
    emitAll(
        service
            .observeLocationOrders(sourceId)
            .map { value ->
                value.getOrNull()
                    ?.firstOrNull { it.contactId == contactId }
                    ?: error("No contact with contactId: $contactId found")
            }
    )
}
