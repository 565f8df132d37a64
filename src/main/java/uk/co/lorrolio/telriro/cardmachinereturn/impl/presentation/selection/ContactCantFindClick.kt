package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Represents the can't find contact button click action.
 * This action should be executed when the user clicks the cant find contact button.
 *
 * @param viewModel view model to communicate with
 */
internal class ContactCantFindClick(
    private val viewModel: ReturnFragmentViewModel
): () -> Unit {
    override operator fun invoke() {
        // Unlike the address action, this calls the view model instead of writing to eventChannel
        // directly.
        viewModel.onCantFindContactClick()
    }
}
