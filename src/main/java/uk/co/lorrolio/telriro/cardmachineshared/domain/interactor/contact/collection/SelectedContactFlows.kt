package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection

import download.DelegatingWrapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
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

/**
 * The collection contact the contact screen saves ([contactIds]) at the return flow's chosen
 * location ([locationId]), looked up among that location's contacts; a newer location or contact
 * replaces the lookup still running.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun selectedContactFlow(
    locationId: Flow<String>,
    contactIds: Flow<String>,
    service: DelegatingWrapper,
): Flow<ContactEntity> =
    combine(locationId, contactIds, ::selectedContactPair)
        .flatMapLatest { pair -> flow { emitSelectedContact(pair, service) } }
