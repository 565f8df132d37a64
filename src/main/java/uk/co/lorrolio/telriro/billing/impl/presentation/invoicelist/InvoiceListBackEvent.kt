package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

/** The back click on the invoice list; the navigator navigates up on it. */
object InvoiceListBackEvent : InvoiceListEvent()
