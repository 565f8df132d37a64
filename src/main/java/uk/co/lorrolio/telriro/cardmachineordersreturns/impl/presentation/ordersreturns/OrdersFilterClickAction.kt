package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import app.analytics.events.ClickedFiltersEvent.EVENT as ClickedFiltersEvent

/**
 * Records the filter click and emits the one-shot [OrdersFilterEvent] to open the
 * Orders filter screen.
 *
 * @property viewModel Orders and returns ViewModel that owns one-shot screen events.
 */
class OrdersFilterClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : () -> Unit {

    override fun invoke() {
        // Tracking comes first. ReturnsFilterClickAction emits its event without any matching
        // analytics call.
        viewModel.tracker.track(ClickedFiltersEvent)
        viewModel.eventChannel.setValue(OrdersFilterEvent)
    }
}
