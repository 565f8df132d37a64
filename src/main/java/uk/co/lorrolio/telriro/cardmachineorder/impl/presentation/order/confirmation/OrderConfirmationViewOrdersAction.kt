/*
 * Handles the confirmation screen's primary button by tracking a view-orders click and then
 * setting NavigateToDorvoNexOrder on the event channel. The fragment's onNavigationEvent answers
 * that event by popping back to navigation_card_machine_order.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import app.analytics.events.ClicksViewOrdersEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToDorvoNexOrder

internal class OrderConfirmationViewOrdersAction(
    private val viewModel: DorvoNexOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(ClicksViewOrdersEvent.EVENT)
        viewModel.eventChannel.value = NavigateToDorvoNexOrder
    }
}
