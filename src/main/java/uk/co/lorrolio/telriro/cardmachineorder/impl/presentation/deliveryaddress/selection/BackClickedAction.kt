/*
 * Forwards a back click to the view model's onBackClicked and adds no logic of its own.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class BackClickedAction(
    private val receiver: DorvoNexOrderViewModel,
) : () -> Unit {
    @Suppress("FunctionName")
    override fun invoke() {
        receiver.onBackClicked()
    }
}
