package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DorvoNexOrderDetailViewModel.loadOrderDetails() {
    try {
        // Exceptions thrown during collection, including those from the collector, go to
        // handleError instead of propagating; cancellation is rethrown.
        orderInteractor(orderId).collect(OrderDetailsFlowCollector(this))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handleError(e)
    }
}
