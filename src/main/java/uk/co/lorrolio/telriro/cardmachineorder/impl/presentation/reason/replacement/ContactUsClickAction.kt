/*
 * A no-argument callback object that forwards each invocation to viewModel.onContactUsClicked.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ContactUsClickAction(private val viewModel: DorvoNexOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onContactUsClicked()
    }
}
