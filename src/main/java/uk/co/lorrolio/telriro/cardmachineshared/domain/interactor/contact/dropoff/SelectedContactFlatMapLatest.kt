package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff

import kotlinx.coroutines.flow.FlowCollector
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
