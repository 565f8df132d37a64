/*
 * Wraps the view model's apply action as a no-argument function.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class PickerScreenApply(
    private val viewModel: PickerViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onApplyClick()
}
