package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/**
 * Handles the exit button interaction on the Orders and Returns host screen.
 *
 * Emits the one-shot [ExitEvent] through the ViewModel's event stream.
 *
 * @property viewModel Orders and returns ViewModel that owns one-shot screen events.
 */
class ExitClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : () -> Unit {

    override fun invoke() {
        // ExitEvent is a single object, so repeated clicks emit the same instance each time.
        viewModel.eventChannel.setValue(ExitEvent)
    }
}
