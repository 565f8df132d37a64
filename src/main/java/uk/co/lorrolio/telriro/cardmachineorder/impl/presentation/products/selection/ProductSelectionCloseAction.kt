/*
 * Calls the view model's onBackClicked with no arguments, so it has exactly the same effect as
 * ProductSelectionBackAction.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

// Closing a product behaves like going back
internal class ProductSelectionCloseAction(
    private val viewModel: DorvoNexOrderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
