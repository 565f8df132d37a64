/*
 * An InvoiceDetailAction whose only data is a PDF's URL.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

internal data class OpenPdf(
    val url: String
) : InvoiceDetailAction()
