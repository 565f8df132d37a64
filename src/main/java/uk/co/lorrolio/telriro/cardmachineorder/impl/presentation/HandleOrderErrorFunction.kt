package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Handle order error
 * @param p0 thrown error
 */
internal class HandleOrderErrorFunction(private val obj: DorvoNexOrderViewModel) : Function1<Throwable,Unit> {
    /**
     * Sends order placement failures down the view model's shared error path.
     */
    override fun invoke(p0:Throwable) {obj.handleError(p0)}
}
