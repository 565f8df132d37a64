/*
 * Gives the view model its picker configuration first, then asks it to load options.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private suspend fun setUpPickerScreenBottomSheet(
    viewModel: PickerViewModel,
    config: PickerOption
) {
    viewModel.setConfig(config)
    viewModel.loadOptions()
}
