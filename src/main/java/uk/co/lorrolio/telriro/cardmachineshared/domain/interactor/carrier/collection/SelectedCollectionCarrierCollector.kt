/*
 * Each id triggers a new fetch of collection carriers through the interactor's carrierInteractor,
 * so the lookup sees the current list. An id that matches no carrier, or a fetch that yields no
 * list, throws instead of being skipped.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection

import kotlinx.coroutines.flow.FlowCollector
import app.returns.model.CarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Resolves each emitted carrier id to its collection carrier and passes it on.
 */
class SelectedCollectionCarrierCollector(
    private val upstream: FlowCollector<CarrierEntity>,
    private val interactor: GetSelectedCollectionCarriersInteractor
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val carrierId = value
        when (
            val carriers = interactor.carrierInteractor(
                mode = ReturnMode.COLLECTION
            ).getOrNull()
        ) {
            else -> {
                // Since upstream.emit returns Unit, the elvis fires only when find gives null,
                // meaning the list is null or lacks the id. A found carrier is emitted exactly
                // once.
                carriers?.find { it.id ==  carrierId }?.let { upstream.emit(it) }
                    ?: throw IllegalStateException("No carrier with carrierId: $carrierId found in $carriers")
            }
        }
    }
}
