/*
 * A no-argument callback object that forwards each invocation to viewModel.onBackClicked.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ReasonSelectionBackAction(private val viewModel: DorvoNexOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
