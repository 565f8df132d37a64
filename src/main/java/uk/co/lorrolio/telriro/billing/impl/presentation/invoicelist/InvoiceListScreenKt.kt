/*
 * Composables that draw the billing invoice list screen. InvoiceListScreen reads the view model's
 * state and the network status as Compose state. It passes a top bar with a back action, the
 * loading flag, connectivity and a one-shot error message into one call, with a scrolling invoice
 * list as the content. InvoiceListContent and InvoiceList both fill a LazyColumn with the same
 * invoiceListItems extension. Header, MonthlyInvoicesListItem and EmptyInvoicesText draw a bold
 * title/amount bar, a three-text row and a centred dimmed message, each with a test tag.
 */
@file:JvmName("InvoiceListScreenKt")

package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.LocalDojoColors
import app.presets.value
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
internal fun InvoiceListScreen(viewModel: InvoiceListViewModel, networkState: NetworkStateLiveData) {
    // observeAsState is seeded with the LiveData's current value, which can be null before the
    // first emission; returning draws nothing until a state arrives and triggers recomposition.
    val state = viewModel.lazyState.observeAsState().value ?: return
    // Left nullable: before the network LiveData emits, null is passed on as the connectivity
    // value.
    val networkStatus = networkState.observeAsState().value
    // The back callback is remembered and keyed on viewModel, so recompositions reuse one lambda
    // instance unless the view model itself changes.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = g5_2.h(R.string.billing_overview_page_title),
            navigationIcon = AppBarIcon(2131165400, false, remember(viewModel) { viewModel::onBackClick }, "billing_back_button", "")
        ),
        isLoading = state.isLoading,
        isConnected = networkStatus,
        // The error is handed out only once; it is cleared as soon as it is read
        snackbarMessage = state.error?.let { once -> once.value.also { once.value = null } },
        content = {
            InvoiceListContent(
                modifier = Modifier.fillMaxSize(),
                onInvoiceClicked = viewModel::onInvoiceClicked,
                uiListInvoiceItems = state.uiListInvoiceItems
            )
        }
    )
}

@Composable
internal fun MonthlyInvoicesListItem(
    title: String,
    subtitle: String,
    amount: String,
    modifier: Modifier
) {
    // The caller's modifier comes first, so its size or padding constraints apply before the
    // background, full width and test tag added here.
    ConstraintLayout(
        modifier = modifier.background(m_2.b(LocalDojoColors.current)).fillMaxWidth().testTag("billing_list_item_box")
    ) {
        // Title and amount share the top edge at opposite sides, and the subtitle sits under the
        // title.
        val (titleRef, amountRef, subtitleRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        Text(
            text = amount,
            modifier = Modifier.constrainAs(amountRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )
        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(subtitleRef) {
                // Anchored to the title's bottom rather than the parent, so the subtitle moves
                // down if the title wraps onto more lines.
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
            }
        )
    }
}

@Composable
internal fun Header(
    title: String,
    amount: String
) {
    // The background is applied before padding, so the coloured area includes the 16 dp inset
    // around the text.
    Box(
        modifier = Modifier
            .background(m_2.p(LocalDojoColors.current))
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("billing_list_year_box")
    ) {
        // SpaceBetween puts the title at the start edge and the amount at the end edge, with all
        // free width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("billing_list_year_text"),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = amount,
                modifier = Modifier.testTag("billing_list_year_amount_text"),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

@Composable
internal fun InvoiceListContent(
    modifier: Modifier,
    onInvoiceClicked: (String, String, String) -> Unit,
    uiListInvoiceItems: List<UiInvoiceItem>
) {
    // Rows are supplied by the invoiceListItems extension on the lazy list scope, and the click
    // callback is passed straight through to it.
    LazyColumn(modifier = modifier) {
        invoiceListItems(uiListInvoiceItems, onInvoiceClicked)
    }
}

@Composable
internal fun EmptyInvoicesText(text: String, modifier: Modifier) {
    // The text is centred both ways only within the space the caller's modifier gives this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The current content colour keeps its hue, but its alpha is replaced by
        // DojoComponents.getMediumAlpha() to dim the message.
        Text(
            text = text,
            modifier = Modifier.testTag("billing_empty_invoices_text"),
            color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * The invoice rows (notes, pinned year headers, invoices) in a list laid out by [modifier]; a tap
 * on an invoice hands its id, location id and title to [onInvoiceClick].
 */
@Composable
fun InvoiceList(
    modifier: Modifier,
    onInvoiceClick: (String, String, String) -> Unit,
    invoices: List<UiInvoiceItem>,
) {
    // Same body as InvoiceListContent but public; row layout changes belong in invoiceListItems so
    // both lists stay alike.
    LazyColumn(modifier = modifier) {
        invoiceListItems(invoices, onInvoiceClick)
    }
}
