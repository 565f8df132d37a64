package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

internal suspend fun DorvoNexOrderDetailViewModel.loadOrderDetails() {
    try {
        // Exceptions thrown during collection, including those from the collector, go to
        // handleError instead of propagating.
        orderInteractor(orderId).collect(OrderDetailsFlowCollector(this))
    } catch (e: Exception) {
        handleError(e)
    }
}
