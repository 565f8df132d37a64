/*
 * Back click emits a one-off NavigateBack event through singleEvent.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

internal fun InvoiceDetailFragmentViewModel.onBackClick() {
    singleEvent = NavigateBack
}
