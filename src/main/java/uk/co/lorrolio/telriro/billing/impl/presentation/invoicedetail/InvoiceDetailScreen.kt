/*
 * Renders the invoice detail page with Compose. The entry composable observes the view model's
 * state and the network state, builds a toolbar whose back icon calls the view model, and passes
 * both, plus a scrolling content lambda, to x6_2.a. The content is a column: a download button, a
 * bold title, then one row per detail item.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.theme.LocalDojoColors
import app.ui.detail.UiDetailItem
import androidx.compose.foundation.shape.RoundedCornerShape
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
internal fun InvoiceDetailScreen(
    viewModel: InvoiceDetailViewModel,
    networkStateLiveData: NetworkStateLiveData
) {
    // Reading lazyState.value here forces the lazy block on first composition. The LiveData starts
    // with a value, so null appears only if it is later set to null, and then nothing is drawn.
    val state = viewModel.lazyState.value.observeAsState().value ?: return

    val networkState = networkStateLiveData.observeAsState().value

    // The back icon calls onBackPress, and the string is its test tag.
    val toolbar = SecondaryNavTopBar(
        title = state.toolbarTitle,
        navigationIcon = AppBarIcon(
            2131165400,
            false,
            viewModel::onBackPress,
            "billing_details_back_button",
            ""
        )
    )

    // Inside the content lambda, padding comes before verticalScroll, so the insets stay outside
    // the scrolling region.
    x6_2.a(
        toolbar = toolbar,
        isLoading = state.isLoading,
        // Reading the error consumes it, so it is shown only once.
        error = state.error?.read(),
        networkState = networkState,
        paddingValues = { paddingValues ->
            val modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
            InvoiceDetails(
                modifier = modifier,
                uiDetailItems = state.uiDetailItems,
                canDownloadInvoice = state.canDownloadInvoice,
                onDownloadsClicked = viewModel::onDownloadInvoiceClicked,
            )
        }
    )
}

@Composable
internal fun InvoiceDetails(
    modifier: Modifier,
    uiDetailItems: List<UiDetailItem>,
    canDownloadInvoice: Boolean,
    onDownloadsClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        // With no items, neither the button nor the title is drawn, so the column is empty while
        // loading.
        if (uiDetailItems.isNotEmpty()) {
            // The button sits above the title and shows only when the state allows downloading,
            // which starts false.
            if (canDownloadInvoice) {
                DownloadInvoiceButton(onDownloadsClicked)
            }
            Title()
        }
        // Rows keep list order, each with the item's value as text and its name as label, all
        // sharing one test tag.
        uiDetailItems.forEach { detailItem ->
            ListItem(
                text = detailItem.value,
                label = detailItem.name,
                modifier = Modifier.testTag("billing_details_list_item_box")
            )
        }
    }
}

@Composable
internal fun DownloadInvoiceButton(onDownloadsClicked: () -> Unit) {
    // Corners at 50 percent give a pill shape. The label comes from invoking
    // InvoiceDetailComposables.invoiceDetailLambda directly with the current composer and no
    // changed flags.
    androidx.compose.material3.Button(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 0.dp)
            .testTag("billing_details_download_invoice_button"),
        onClick = { onDownloadsClicked() },
        shape = RoundedCornerShape(percent = 50),
        colors = ButtonDefaults.buttonColors(
            contentColor = m_2.i(LocalDojoColors.current).copy(alpha = 0.1f)
        ),
        content = { (InvoiceDetailComposables.invoiceDetailLambda as ComposableLambda).invoke(this, currentComposer, 0) }
    )
}

@Composable
internal fun Title() {
    // Bold small title with 16dp horizontal and 10dp vertical padding, coloured as the surrounding
    // content at high-emphasis alpha.
    Text(
        text = g5_2.h(R.string.billing_invoice_details_page_title),
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            )
            .testTag("billing_details_header_text"),
        color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
}
