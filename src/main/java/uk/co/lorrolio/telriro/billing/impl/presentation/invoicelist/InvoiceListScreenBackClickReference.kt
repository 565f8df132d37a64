/*
 * Bound zero-argument callback that puts InvoiceListBackEvent into the view model's eventState,
 * with the same effect as calling onBackClick.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import app.functions.BoundFunctionReference

internal class InvoiceListScreenBackClickReference(viewModel: InvoiceListViewModel) :
    () -> Unit, BoundFunctionReference(
        0,
        viewModel,
        InvoiceListViewModel::class.java,
        "onBackClick",
        "onBackClick()V",
        0
    ) {
    override fun invoke() {
        (boundReceiver as InvoiceListViewModel).eventState.setValue(InvoiceListBackEvent)
    }
}
