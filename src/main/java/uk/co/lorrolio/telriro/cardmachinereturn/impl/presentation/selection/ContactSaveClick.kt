package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Represents the save button click action.
 * This action should be executed when the user clicks the save button.
 *
 * @param viewModel view model to communicate with
 */
internal class ContactSaveClick(
    private val viewModel: ReturnFragmentViewModel
): (String) -> Unit {
    override operator fun invoke(value: String) {
        // The value is saved first, so it is stored before the screen is left. It is passed on
        // unchecked.
        viewModel.returnInteractor.save(value)
        viewModel.onBackClick()
    }
}
