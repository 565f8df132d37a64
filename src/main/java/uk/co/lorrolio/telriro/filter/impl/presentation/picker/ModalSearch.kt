/*
 * Forwards each search string to the view model as a one-argument function.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

private class ModalSearch(
    private val viewModel: PickerViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.onSearch(p1)
}
