/*
 * Turns an optional millisecond value into display text through the view model.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class ModalDateMillisFormat(
    private val viewModel: PickerViewModel
) : (Long?) -> String {
    override fun invoke(p1: Long?) = viewModel.onFormatDateMillis(p1)
}
