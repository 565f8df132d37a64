package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

/** A row of the invoice list (InvoiceListState.uiListInvoiceItems). */
sealed interface UiInvoiceItem

/** The list content's name for the same rows. */
typealias InvoiceListItem = UiInvoiceItem

/** One monthly invoice: its title, date and formatted amount, the three values a click reports. */
data class InvoiceItem(
    val title: String,
    val date: String,
    val formattedAmount: String,
) : UiInvoiceItem
