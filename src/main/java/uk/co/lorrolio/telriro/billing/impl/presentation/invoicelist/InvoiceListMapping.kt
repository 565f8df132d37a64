package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import ui.labels.LocalizedLabels
import app.invoice.items.InvoiceEntryItem
import app.invoice.items.InvoiceFooterItem
import app.invoice.items.InvoiceHeaderItem
import model.HeaderItem
import model.InfoItem
import model.InvoiceItem

/**
 * The invoice list's rows, as the labels' buildInvoiceSections builds them: in the order given, one pinned header per
 * year (the year and its total) and one row per invoice (its month, billing period and amount due); with no invoices,
 * the one row is the no-results note.
 */
internal fun LocalizedLabels.toUiListData(list: List<LocationWalletTransactionDetails>): List<UiInvoiceItem> =
    buildInvoiceSections(list).map { item ->
        when (item) {
            is InvoiceHeaderItem -> InfoItem(item.headerText)
            is InvoiceFooterItem -> HeaderItem(item.footerText, item.footerSumText)
            is InvoiceEntryItem -> InvoiceItem(
                invoiceId = item.invoiceId.orEmpty(),
                locationId = item.locationId.orEmpty(),
                title = item.monthText,
                date = item.billingPeriodText,
                formattedAmount = item.amountText,
            )
            else -> throw IllegalStateException("not an invoice row: $item")
        }
    }

/** The rows of the list screen: notes, pinned year headers and invoices. */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.invoiceListItems(
    items: List<UiInvoiceItem>,
    onInvoiceClicked: (String, String, String) -> Unit,
) {
    InvoiceListContent(items, onInvoiceClicked, 0)(this)
}

/** A note of the list (no invoices): the row body of ComposeContentLambda case 4, filling the list's size. */
@Composable
internal fun LazyItemScope.InvoiceListInfo(item: InfoItem) {
    app.compose.ComposeContentLambda(item, 4).invoke(this, androidx.compose.runtime.currentComposer, 0)
}

@Composable
internal fun InvoiceListHeader(item: HeaderItem) {
    Header(item.title, item.amount)
}

/** Observes the live data the lazy state yields; reading it starts the first load. */
@Composable
internal fun <T> Lazy<LiveData<T>>.observeAsState(): State<T?> = value.observeAsState()
