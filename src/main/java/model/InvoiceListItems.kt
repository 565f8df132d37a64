package model

/** A row of the billing invoice list. */
sealed interface InvoiceListItem

/** A note above the invoices, such as the message shown when there are none. */
data class InfoItem(val text: String) : InvoiceListItem

/** A year heading, pinned while its invoices scroll, with the year's total. */
data class HeaderItem(val title: String, val amount: String) : InvoiceListItem

/**
 * One monthly invoice: [title] is its month (the detail screen's title), [date] its billing period
 * and [formattedAmount] the amount due.
 */
data class InvoiceItem(
    val invoiceId: String,
    val locationId: String,
    val title: String,
    val date: String,
    val formattedAmount: String,
) : InvoiceListItem
