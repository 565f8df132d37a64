/*
 * Draws the transfers list screen inside the app theme. It collects a StateFlow of
 * TransferListState and turns the state's optional paging flow into LazyPagingItems. On screen it
 * builds a column of top bar, offline banner and one LazyColumn, whose body is chosen from the
 * paging refresh and append states. An error taken from the state becomes snackbar text, and a
 * loading indicator covers the list while the learn-more request runs. Private helpers draw the
 * help banner, the retry row, section headers and transfer rows, and map a status to its label. d
 * is the empty text used here, and b draws an RMS flow's two amounts.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.Components
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import transfer2.FailedTransferState
import transfer2.FullyReleasedTransferState
import transfer2.NoTransferState
import transfer2.PartiallyReleasedTransferState
import transfer2.PendingTransferState
import transfer2.TransferRecordBase
import transfer2.TransferRecordWithLocation
import transfer2.UnderReviewTransferState
import transferlist.BaseTransferListEntity
import transferlist.TransferSectionHeader
import transferlist.TransferSubHeader
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkDisconnected
import uk.co.lorrolio.telriro.core.common.ui.errorview.resolveErrorMessage
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.RmsFlow
import uk.co.lorrolio.telriro.transferpresentation.list.PagingRetryAction
import uk.co.lorrolio.telriro.transferpresentation.list.TransferItemClickAction
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListComposables
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListState

/**
 * App composables under this merged name. Role j is the transfers list screen; the other roles
 * (a-i) belong to their screens' owners and may be added here.
 */
object p7_2 {

    /**
     * The transfers list: the top bar (with the settings action when [TransferListState.isSettingsVisible]),
     * the offline banner while [networkState] is disconnected, the help banner with its learn-more
     * button ([onLearnMore]) and close icon ([onBannerDismiss]), then the paged rows: section and day
     * headers and transfers, each transfer opening through [onTransferClick]. [hasTransfers] tells
     * from the loaded rows whether there is anything to show; when it says no, the empty text shows.
     * The state's error (the learn-more link's) shows once in a snackbar.
     */
    @Composable
    @JvmStatic
    fun j(
        state: StateFlow<TransferListState>,
        onTransferClick: (TransferRecordBase) -> Unit,
        onSettingsClick: () -> Unit,
        hasTransfers: (List<BaseTransferListEntity>) -> Boolean,
        onBannerDismiss: () -> Unit,
        onLearnMore: () -> Unit,
        networkState: CommonBase?,
    ) {
        // The fragment draws this screen in a bare ComposeView: the screen brings the app's theme.
        DojoTheme {
        // Each new TransferListState recomposes the screen, and every value below is read from
        // this snapshot.
        val uiState by state.collectAsState()
        // Keyed on the transfers flow: a new flow object starts a new paging collection, and other
        // state changes keep the current one. A null flow becomes emptyFlow, which emits no
        // PagingData, so items stays at zero rows.
        val pages = remember(uiState.transfers) {
            // The cast is unchecked: a row of another type gets through here and reaches the row
            // when below, whose else branch draws a loading row for it.
            @Suppress("UNCHECKED_CAST")
            (uiState.transfers ?: emptyFlow<PagingData<BaseTransferListEntity>>()) as Flow<PagingData<BaseTransferListEntity>>
        }
        // The load-state checks, the row builder and RetryRow all read this one items instance, so
        // a retry works on the same paged data that is shown.
        val items = pages.collectAsLazyPagingItems()
        // The learn-more link's error (an empty link), taken once from its holder and shown as a
        // snackbar with the app's error text, as the transfer reference list shows its errors.
        val snackbarHost = remember { SnackbarHostState() }
        // Keyed on the holder, the content is taken only when a new holder arrives; later
        // recompositions reuse the remembered value and do not ask the holder again.
        val error = remember(uiState.error) { uiState.error?.getContentIfNotHandled() }
        // errorText stays null when there is no error content, and then no snackbar effect is
        // started.
        val errorText = error?.let { resolveErrorMessage(it) }
        // The effect is keyed on the holder, so one message shows once per holder. A new holder
        // cancels a running showSnackbar and starts its own, and a null errorText drops the effect
        // from composition.
        if (errorText != null) LaunchedEffect(uiState.error) { snackbarHost.showSnackbar(errorText) }
        // The Box layers children in order, so the loading indicator and the snackbar host are
        // drawn over the column.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                Components.SecondaryNavTopBar(
                    SecondaryNavTopBar(
                        title = stringResource(R.string.home_list_transfers),
                        actionIcon = if (uiState.isSettingsVisible) {
                            // The settings icon exists only while isSettingsVisible. Its test tag
                            // and content description let tests and accessibility services find
                            // it.
                            AppBarIcon(
                                resId = R.drawable.ic_settings,
                                onClick = onSettingsClick,
                                testTag = "transfers_settings_button",
                                contentDescription = stringResource(R.string.transfers_overview_settings_action),
                            )
                        } else {
                            null
                        },
                    ),
                )
                // Compared by equality with NetworkDisconnected, so any other state, null
                // included, hides the banner.
                if (networkState == NetworkDisconnected) {
                    // The banner sits between the top bar and the list, which starts below it
                    // while offline.
                    DojoComponents.Banner(
                        stringResource(R.string.global_offline_banner),
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        MaterialTheme.colorScheme.error,
                        MaterialTheme.colorScheme.onSurface,
                    )
                }
                // Everything below the top bar scrolls in this one LazyColumn: the help banner,
                // then the body picked from the refresh state, then the row for the append state.
                LazyColumn(modifier = Modifier.fillMaxSize().testTag("transfers_list")) {
                    val banner = uiState.bannerContent
                    // Both checks are needed, because banner content can be present and still be
                    // marked not visible.
                    if (banner != null && banner.isVisible) {
                        // The fixed key keeps the banner's item identity stable as paged rows load
                        // beneath it.
                        item(key = "transfers_banner") {
                            HelpBanner(banner.bannerTextId, onLearnMore, onBannerDismiss)
                        }
                    }
                    // Only the refresh state picks the body here; the append state adds its own
                    // trailing row further down.
                    val refresh = items.loadState.refresh
                    when {
                        // Branches are tried in order. A refresh with 0 rows shows 3 loading rows.
                        // A refresh that already has rows matches none of the first three
                        // branches, so the old rows stay visible while it runs.
                        refresh is LoadState.Loading && items.itemCount == 0 ->
                            items(3, itemContent = loadingRow)
                        // A failed refresh replaces every row with the error text and a retry
                        // button, even if rows were loaded before.
                        refresh is LoadState.Error ->
                            item { RetryRow(R.string.transfers_overview_error_body, items) }
                        // hasTransfers is asked only after a finished refresh, with the snapshot's
                        // loaded rows, and false puts d in place of the rows. Otherwise each index
                        // is read with items[index], which also lets Paging fetch further pages as
                        // rows are reached. A null or unknown row draws q7_2's loading row.
                        refresh is LoadState.NotLoading && !hasTransfers(items.itemSnapshotList.items) ->
                            item { d() }
                        else -> items(items.itemCount) { index ->
                            when (val row = items[index]) {
                                is TransferSectionHeader -> SectionHeaderRow(row)
                                is TransferSubHeader -> Text(
                                    text = row.label,
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                                    style = MaterialTheme.typography.labelMedium,
                                )
                                is TransferRecordBase -> TransferRow(row, onTransferClick)
                                else -> q7_2.a()
                            }
                        }
                    }
                    // After the body comes one more row: a loading row while the next page loads,
                    // or the retry row if that load failed. NotLoading adds nothing.
                    when (items.loadState.append) {
                        is LoadState.Loading -> item { q7_2.a() }
                        is LoadState.Error -> item { RetryRow(R.string.transfers_overview_error_body, items) }
                        else -> Unit
                    }
                }
            }
            // Drawn over the list inside the Box while the learn-more request runs; the list stays
            // composed underneath.
            if (uiState.isLearnMoreLoading) {
                DojoComponents.LoadingIndicator()
            }
            // Added last, so snackbars appear above the list and the loading indicator, at the
            // bottom centre.
            SnackbarHost(snackbarHost, Modifier.align(Alignment.BottomCenter))
        }
        }
    }

    /** The list's loading row (TransferListComposables' default lambda). */
    // Called through Compose's own lambda type: Kotlin's check of a function type's arity refuses Compose's lambda class.
    private val loadingRow: @Composable LazyItemScope.(Int) -> Unit
        get() = { index -> (TransferListComposables.defaultLambda as ComposableLambda).invoke(this, index, currentComposer, 0) }

    /**
     * The banner takes the row's remaining width through weight(1f), and the close icon sits after
     * it, top-aligned.
     */
    @Composable
    private fun HelpBanner(textId: Int, onLearnMore: () -> Unit, onDismiss: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("transfers_help_banner"),
            verticalAlignment = Alignment.Top,
        ) {
            // The last argument is an empty lambda, so that callback of the Banner does nothing
            // here; the learn-more click goes to onLearnMore.
            DojoComponents.Banner(
                stringResource(textId),
                Modifier.weight(1f),
                stringResource(R.string.transfers_overview_help_banner_learn_more),
                onLearnMore,
                {},
            )
            // The icon content is a shared lambda from TransferListComposables, and the click goes
            // only to onDismiss.
            @Suppress("UNCHECKED_CAST")
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.testTag("transfers_help_banner_close"),
                content = TransferListComposables.closeIconLambda as @Composable () -> Unit,
            )
        }
    }

    /**
     * The refresh and append failures both use this row: a message and a retry button that act on
     * the given paged items.
     */
    @Composable
    private fun RetryRow(textId: Int, items: LazyPagingItems<*>) {
        // Remembered per items instance, so recompositions reuse the same PagingRetryAction until
        // the paged items object changes.
        val retry = remember(items) { PagingRetryAction(items, 0) }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(textId), style = MaterialTheme.typography.bodyMedium)
            // The click invokes the remembered action, and the test tag lets tests press retry.
            TextButton(onClick = { retry.invoke() }, modifier = Modifier.testTag("transfers_retry")) {
                Text(text = stringResource(R.string.transfers_overview_retry_action))
            }
        }
    }

    /**
     * The date fills the free width through weight(1f), and the section's total amount sits at the
     * end.
     */
    @Composable
    private fun SectionHeaderRow(header: TransferSectionHeader) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null date falls back to the pending-section text.
            Text(
                text = header.date ?: stringResource(R.string.transfers_overview_pending_section),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
            )
            Text(text = header.totalAmount, style = MaterialTheme.typography.titleSmall)
        }
    }

    /**
     * The whole column, divider included, is the click target, so a press anywhere on the row
     * opens the transfer.
     */
    @Composable
    private fun TransferRow(record: TransferRecordBase, onTransferClick: (TransferRecordBase) -> Unit) {
        // Remembered on both the record and the callback, so the click action is rebuilt only when
        // either one changes.
        val click = remember(record, onTransferClick) { TransferItemClickAction(onTransferClick, record, 0) }
        // The test tag carries the record id, so id 42 gives transfer_item_42 and tests can target
        // one row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { click.invoke() }
                .testTag("transfer_item_" + record.id),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the width left after the amount, so long texts
                // wrap and do not push the amount out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = record.date, style = MaterialTheme.typography.bodyLarge)
                    // statusLabel returns null for statuses that have no label, and then no status
                    // line is drawn.
                    val status = statusLabel(record.status)
                    if (status != null) {
                        Text(text = stringResource(status), style = MaterialTheme.typography.bodySmall)
                    }
                    // Only records that carry a location get this line. Empty parts are dropped
                    // before joining, so a name with an empty postcode shows the name alone, with
                    // no trailing comma.
                    if (record is TransferRecordWithLocation) {
                        Text(
                            text = listOf(record.locationName, record.postcode).filter { it.isNotEmpty() }.joinToString(", "),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The amount string is shown as given, to the right of the weighted column.
                Text(text = record.amount, style = MaterialTheme.typography.bodyLarge)
            }
            HorizontalDivider()
        }
    }

    /** The label of a transfer's status; a completed transfer (and the other shared states) shows none. */
    private fun statusLabel(status: Z5): Int? = when (status) {
        // Matched by equality against the six state objects; any other value falls through to
        // null.
        PendingTransferState -> R.string.transfers_overview_status_pending
        FailedTransferState -> R.string.transfers_overview_status_failed
        // Three of the six labels use the shared global_ strings rather than the transfers
        // screen's own.
        NoTransferState -> R.string.global_transfer_status_no_transfer
        UnderReviewTransferState -> R.string.transfers_overview_status_under_review
        PartiallyReleasedTransferState -> R.string.global_transfer_status_partially_released
        FullyReleasedTransferState -> R.string.global_transfer_status_fully_released
        else -> null
    }

    /** Role d: the transfers list's empty text, shown when there are no transfers to list. */
    @Composable
    @JvmStatic
    fun d() {
        // Padded 24 dp and tagged transfers_empty for tests. It takes no input, so the text is the
        // same whatever hasTransfers returned.
        Text(
            text = stringResource(R.string.transfers_overview_empty_body),
            modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("transfers_empty"),
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** Role b: a queues (RMS) flow's price summary, its monthly amount over its setup fee. */
    @Composable
    @JvmStatic
    fun b(flow: RmsFlow) {
        // Both amounts are shown as given and stacked in one padded column, the monthly amount in
        // titleMedium above the setup fee in bodyMedium.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = flow.monthlyAmount, style = MaterialTheme.typography.titleMedium)
            Text(text = flow.setupFee, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
