/*
 * Formats an optional date string into text through the view model.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class PickerScreenDateFormat(
    private val viewModel: PickerViewModel
) : (String?) -> String {
    override fun invoke(p1: String?) = viewModel.onFormatDate(p1)
}
