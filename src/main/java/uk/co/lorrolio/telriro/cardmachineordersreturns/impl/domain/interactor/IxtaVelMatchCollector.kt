package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import android.content.res.Resources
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
        // Picks the first order whose orderId equals terminalId. A failed search passes on its
        // error; no match gives a failure carrying Resources.NotFoundException, as SolviTiaLookup does.
        val result = (value.getOrNull() as IxtaVelSearch?)
            ?.terminalOrders
            ?.firstOrNull { term -> term.orderId == terminalId }
            ?.let { SuccessResult(data = it) } ?: ErrorResult(
            (value as? ErrorResult)?.error ?: Resources.NotFoundException("Order not found for ID: $terminalId"),
            true
        )
        upstream.emit(result)
    }
}
