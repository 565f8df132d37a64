/*
 * A no-argument callback object whose every invocation calls onDismissDialog on the view model it
 * holds.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class OnDismissDialog(private val receiver: DorvoNexOrderViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onDismissDialog()
    }
}
