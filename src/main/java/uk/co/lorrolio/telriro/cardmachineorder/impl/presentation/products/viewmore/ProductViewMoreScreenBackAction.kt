package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

/**
 * Handles back navigation of the product view more page.
 */
internal class ProductViewMoreScreenBackAction(
    private val viewModel: DorvoNexOrderViewModel
) : () -> Unit {
    /**
     * Back is handled by the view model, not by this screen.
     */
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
