/*
 * Bound three-string callback that takes invoice id, location id and month in that order. It
 * builds InvoiceDetailEvent with location first and puts it into the view model's eventState.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import app.functions.BoundFunctionReference

internal class InvoiceListScreenInvoiceClickReference(viewModel: InvoiceListViewModel) :
    (String, String, String) -> Unit, BoundFunctionReference(
        3,
        viewModel,
        InvoiceListViewModel::class.java,
        "onInvoiceClicked",
        "onInvoiceClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
        0
    ) {
    override fun invoke(invoiceId: String, locationId: String, month: String) {
        (boundReceiver as InvoiceListViewModel).eventState.setValue(
            InvoiceDetailEvent(locationId, invoiceId, month)
        )
    }
}
