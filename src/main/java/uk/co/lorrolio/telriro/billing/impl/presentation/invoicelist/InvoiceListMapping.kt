package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import ui.labels.LocalizedLabels
import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import java.util.Locale
import model.HeaderItem
import model.InfoItem
import model.InvoiceItem
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.R

/**
 * The invoice list's rows: newest first, one pinned header per year (the year and its total) and
 * one row per invoice (its month, issue date and amount due). An invoice without an issue date
 * falls back to its billing period start. With no invoices, the one row is the no-results note.
 */
internal fun LocalizedLabels.toUiListData(list: List<LocationWalletTransactionDetails>): List<UiInvoiceItem> {
    // No invoices: the note the screen draws in its empty box (as buildInvoiceSections words it).
    if (list.isEmpty()) return listOf(InfoItem(resources.getString(R.string.billing_overview_no_results_body)))
    val dated = list.sortedByDescending { it.dateOf()?.millis ?: Long.MIN_VALUE }
    return dated.groupBy { it.dateOf()?.year }.flatMap { (year, invoices) ->
        val total = invoices.fold(BigDecimal.ZERO) { sum, invoice -> sum + BigDecimal.valueOf(invoice.due) }
        listOf<UiInvoiceItem>(HeaderItem(year?.toString().orEmpty(), b_2.b(total, invoices.first().currency))) +
            invoices.map { invoice ->
                val date = invoice.dateOf()
                InvoiceItem(
                    invoiceId = invoice.invoiceId.orEmpty(),
                    locationId = invoice.locationId.orEmpty(),
                    title = date?.toString("MMMM", Locale.getDefault()).orEmpty(),
                    date = date?.toString("d MMM yyyy", Locale.getDefault()).orEmpty(),
                    formattedAmount = b_2.b(BigDecimal.valueOf(invoice.due), invoice.currency),
                )
            }
    }
}

private fun LocationWalletTransactionDetails.dateOf(): DateTime? = issueDate ?: invoicePeriodStartDate

/** The rows of the list screen: notes, pinned year headers and invoices. */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.invoiceListItems(
    items: List<UiInvoiceItem>,
    onInvoiceClicked: (String, String, String) -> Unit,
) {
    items.forEach { item ->
        when (item) {
            is InfoItem -> item { InvoiceListInfo(item) }
            is HeaderItem -> stickyHeader { InvoiceListHeader(item) }
            is InvoiceItem -> item { InvoiceItemRow(item, onInvoiceClicked) }
        }
    }
}

@Composable
internal fun InvoiceListInfo(item: InfoItem) {
    EmptyInvoicesText(item.text, Modifier.fillMaxWidth().padding(16.dp))
}

@Composable
internal fun InvoiceListHeader(item: HeaderItem) {
    Header(item.title, item.amount)
}

/** Observes the live data the lazy state yields; reading it starts the first load. */
@Composable
internal fun <T> Lazy<LiveData<T>>.observeAsState(): State<T?> = value.observeAsState()
