/*
 * Forwards a back press to the view model's onBackClicked, taking no arguments and returning
 * nothing.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ProductSelectionBackAction(
    private val viewModel: DorvoNexOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
