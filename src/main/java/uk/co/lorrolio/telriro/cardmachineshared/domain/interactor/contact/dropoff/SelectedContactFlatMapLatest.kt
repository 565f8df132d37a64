package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff

import download.DelegatingWrapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import model.ContactEntity

/**
 * Reads the pair by position: first is the location id, second is the contact id.
 */
class SelectedContactFlatMapLatest(private val interactor: GetDropOffContactInteractor) {
    suspend operator fun invoke(collector: FlowCollector<ContactEntity>, pair: Pair<String, String>) {
        val locationId = pair.first
        val contactId = pair.second
        // Suspends until the repository flow completes; any exception from the emitter ends the
        // collection and reaches the caller.
        interactor.contactsRepository.selectedContactFlow(locationId)
            .collect(
                SelectedContactEmitter(
                    collector,
                    contactId
                )
            )
    }
}

/** The contacts of [locationId], as the drop-off contact lookup reads them. */
internal fun DelegatingWrapper.selectedContactFlow(locationId: String) = observeLocationOrders(locationId)

/**
 * The drop-off contact the contact screen saves ([contactIds]) at the return flow's chosen
 * location ([locationId]); a newer location or contact replaces the lookup still running.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun selectedDropOffContactFlow(
    locationId: Flow<String>,
    contactIds: Flow<String>,
    interactor: GetDropOffContactInteractor,
): Flow<ContactEntity> {
    val combiner = ContactIdPairCombiner()
    val lookup = SelectedContactFlatMapLatest(interactor)
    return combine(locationId, contactIds) { location, contact -> combiner(location, contact) }
        .flatMapLatest { pair -> flow { lookup(this, pair) } }
}
