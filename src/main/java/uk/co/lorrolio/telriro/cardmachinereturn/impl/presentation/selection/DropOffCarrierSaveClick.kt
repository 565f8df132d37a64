package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Represents the save button click action of the drop-off carrier selection.
 * This action should be executed when the user clicks the save button.
 *
 * @param viewModel view model to communicate with
 */
internal class DropOffCarrierSaveClick(
    private val viewModel: ReturnFragmentViewModel
): (String) -> Unit {
    override operator fun invoke(value: String) {
        // This goes to dorvoNexRepository's clearEvents, not to locationRepository as in
        // CarrierSaveClick. It is added before going back.
        viewModel.dorvoNexRepository.carrierRepository.clearEvents.tryEmit(value)
        viewModel.onBackClick()
    }
}
