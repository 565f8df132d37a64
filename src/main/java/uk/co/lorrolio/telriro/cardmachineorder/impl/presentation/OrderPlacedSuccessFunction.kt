package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Handle order success
 *
 * @param p0 response to the placed order
 */
internal class OrderPlacedSuccessFunction(private val obj: DorvoNexOrderViewModel) : Function1<String,Unit> {
    /**
     * The order response is stored in state before OrderPlacedEvent is emitted.
     */
    override fun invoke(p0: String) {obj.setState(obj.state.copy(isLoading = false, orderId = p0)); obj.eventChannel.value = OrderPlacedEvent}
}
