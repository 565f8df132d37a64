package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Represents the back button click action.
 * This action should be executed when the user clicks the back button.
 *
 * @param viewModel view model to communicate with
 */
internal class CarrierBackClick(
    private val viewModel: ReturnFragmentViewModel
): () -> Unit {
    override operator fun invoke() {
        // Back handling is delegated to the view model, the same as the other back actions in this
        // package.
        viewModel.onBackClick()
    }
}
