/*
 * Passes each toggle state on to the view model's toggle handler.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class PickerScreenToggle(
    private val viewModel: PickerViewModel
) : (ToggleState) -> Unit {
    override fun invoke(p1: ToggleState) = viewModel.onToggle(p1)
}
