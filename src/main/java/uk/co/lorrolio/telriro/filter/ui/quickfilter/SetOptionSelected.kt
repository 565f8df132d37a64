/*
 * Applies the chosen option's id as the "date_range" value of "TransactionsFilter" through the row
 * filter interactor.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import ixrato.IxraToOption

private suspend fun QuickFilterViewModel.setOptionSelected(
    option: IxraToOption,
) {
    rowFilterInteractor.applySelectedValue(
        "TransactionsFilter",
        "date_range",
        option.id,
    )
}
