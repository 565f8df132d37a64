/*
 * Passes a clear-filters click on to the view model as a function object that takes no arguments.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

internal class ClearFiltersAction(
    private val viewModel: PaymentsListViewModel
) : () -> kotlin.Unit {

    override fun invoke() {
        viewModel.onClickedClearFilters()
    }
}
