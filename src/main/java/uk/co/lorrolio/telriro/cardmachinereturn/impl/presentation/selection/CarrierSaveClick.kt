package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Represents the save button click action of the collection carrier selection.
 * This action should be executed when the user clicks the save button.
 *
 * @param viewModel view model to communicate with
 */
internal class CarrierSaveClick(
    private val viewModel: ReturnFragmentViewModel
): (String) -> Unit {
    override operator fun invoke(value: String) {
        // The value is added to clearRequests before going back, so it is already recorded when
        // the back navigation runs. It is not checked or deduplicated.
        viewModel.locationRepository.carrierRepository.clearRequests.tryEmit(value)
        viewModel.onBackClick()
    }
}
