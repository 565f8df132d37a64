package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/**
 * Emits the one-shot [ReturnsFilterEvent] to open the Returns filter screen.
 *
 * @property viewModel Orders and returns ViewModel that owns one-shot screen events.
 */
class ReturnsFilterClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : () -> Unit {

    override fun invoke() {
        // Unlike OrdersFilterClickAction, nothing is recorded in analytics before the event is
        // emitted.
        viewModel.eventChannel.setValue(ReturnsFilterEvent)
    }
}
