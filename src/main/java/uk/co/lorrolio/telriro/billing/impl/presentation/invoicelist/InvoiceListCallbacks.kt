package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

/** What the invoice list screen's host does when an invoice row is tapped. */
interface InvoiceListCallbacks {
    /** The tapped invoice: its id, its location's id and its row title (the month). */
    fun onInvoiceClick(invoiceId: String, locationId: String, title: String)
}

/** The rows the list shows. */
internal val InvoiceListState.invoices: List<UiInvoiceItem>
    get() = uiListInvoiceItems
