/*
 * Carries the location, invoice and month needed to open one invoice; toString prints them as
 * Detail(...).
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

data class InvoiceDetailEvent(
    val locationId: String,
    val invoiceId: String,
    val month: String,
) : InvoiceListEvent() {

    override fun toString(): String =
        "Detail(locationId=$locationId, invoiceId=$invoiceId, month=$month)"
}
