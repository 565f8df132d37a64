package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiEvent

/**
 * Represents the can't find address button click action.
 * This action should be executed when the user clicks the cant find address button.
 *
 * @param viewModel view model to communicate with
 */
internal class AddressCantFindClick(
    private val viewModel: ReturnFragmentViewModel
): () -> Unit {
    override operator fun invoke() {
        // This writes straight to the shared eventChannel rather than calling the view model, so
        // every subscribed navigation receives CantFindAddress.
        viewModel.eventChannel.value = ReturnUiEvent.CantFindAddress
    }
}
