/*
 * Passes two optional date strings to the view model and returns its two boolean results.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class ModalDatesCheck(
    private val viewModel: PickerViewModel
) : (String?, String?) -> Pair<Boolean, Boolean> {
    override fun invoke(p1: String?, p2: String?) = viewModel.onCheckDates(p1, p2)
}
