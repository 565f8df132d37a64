/*
 * Wraps the view model's reset action as a no-argument function.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class PickerScreenReset(
    private val viewModel: PickerViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onResetClick()
}
