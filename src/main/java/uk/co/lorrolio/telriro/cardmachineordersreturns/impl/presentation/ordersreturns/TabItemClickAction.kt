/*
 * Picks the toggle analytics event from the runtime type of the tapped tab's summary and sends it
 * through the ViewModel's tracker; unlike the other click actions, it emits nothing on the event
 * stream.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import presentation.events.OrdersReturnsToggleToOrdersEvent.TOGGLE_TO_ORDERS as OrdersReturnsToggleToOrdersEvent
import presentation.events.OrdersReturnsToggleToReturnsEvent.TOGGLE_TO_RETURNS as OrdersReturnsToggleToReturnsEvent
import app.order.model.OrderSummary as OrdersReturnsTabItem
import app.order.model.OrdersSummary
import app.order.model.ReturnsSummary

/**
 * Records orders/returns tab toggles in analytics.
 *
 * @property viewModel Orders and returns ViewModel carrying the tracker dependency.
 */
class TabItemClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : (OrdersReturnsTabItem) -> Unit {

    override fun invoke(summary: OrdersReturnsTabItem) {
        // This when is a statement, so it need not be exhaustive: a summary that is neither
        // OrdersSummary nor ReturnsSummary tracks nothing.
        when (summary) {
            is OrdersSummary -> {
                viewModel.tracker.track(OrdersReturnsToggleToOrdersEvent)
            }
            is ReturnsSummary -> {
                viewModel.tracker.track(OrdersReturnsToggleToReturnsEvent)
            }
        }
    }
}
