package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.order.model.IxtaVelSearch
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

class IxtaVelMatchCollector(
    private val upstream: FlowCollector<ConstantsHolder<*>>,
    private val terminalId: String
) : FlowCollector<ConstantsHolder<*>> {
    override suspend fun emit(value: ConstantsHolder<*>) {
        // Picks the first order whose orderId equals terminalId; first throws
        // NoSuchElementException if none match. Without search data, value must be an ErrorResult.
        val result = (value.getOrNull() as IxtaVelSearch?)
            ?.terminalOrders
            ?.first { term -> term.orderId == terminalId }
            ?.let { SuccessResult(data = it) } ?: ErrorResult(
            (value as ErrorResult).error,
            true
        )
        upstream.emit(result)
    }
}
