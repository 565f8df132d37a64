package app.invoice.items

/** The rows LocalizedLabels.buildInvoiceSections builds for the invoice list. */
sealed interface InvoiceSectionItem

/** The text shown when there are no invoices. */
data class InvoiceHeaderItem(val headerText: String) : InvoiceSectionItem

/** A year's heading: the year and the sum of its invoices. */
data class InvoiceFooterItem(val footerText: String, val footerSumText: String) : InvoiceSectionItem

/** One monthly invoice. */
data class InvoiceEntryItem(
    val invoiceId: String?,
    val locationId: String?,
    val monthText: String,
    val amountText: String,
    val billingPeriodText: String,
) : InvoiceSectionItem
