package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import com.ui.dojo.components.SnackbarData
import com.ui.dojo.components.handleSnackBarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.model2.ListItem
import app.model2.UiTotalTakings
import app.model2.UiTransactionDateTotal
import app.model2.UiTransactionItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.Components
import com.ui.dojo.components.SecondaryNavTopBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import uk.co.lorrolio.telriro.R
import androidx.hilt.navigation.compose.hiltViewModel
import app.dispatch2.DispatchingAction
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilter
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel
import uk.co.lorrolio.telriro.presentation.showRetryError
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowBottomSheet

/**
 * The Transactions tab (TransactionsScreenContent hands it the view
 * model's state, its pages of rows, its event stream, the view model itself and the fragment's
 * navigation controller provider; the fragment itself observes the events). Top bar, the
 * new-transactions banner while polling has found some, then the paged rows: the page's total
 * takings ([TotalTakingsSection], which opens their breakdown through [ListHeaderTotalTakingsClick]),
 * a day's total ([DateTotalHeader]) or a transaction ([TransactionItem], which opens its details through the
 * view model's [TransactionClickAction]); the loading, empty-search and loading-more rows are the
 * list's own (TransactionsListContent.kt); a failed search shows the error result with its retry. The list is searched once when the screen first shows,
 * with the query the state holds.
 */
@Composable
fun TransactionsScreen(
    state: StateFlow<TransactionsState>,
    pagedTransactions: Flow<PagingData<ListItem>>,
    events: LiveData<Any>,
    viewModel: TransactionsViewModel,
    navControllerProvider: () -> Any?,
) {
    val uiState by state.collectAsState()
    val pagingItems = pagedTransactions.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val onTransactionClick = remember(viewModel) { TransactionClickAction(viewModel) }
    val onTotalTakingsClick = remember(viewModel) { ListHeaderTotalTakingsClick(viewModel) }
    LaunchedEffect(viewModel) { viewModel.restartSearch(state.value.searchQuery) }
    val bankingWindowVisible = remember { mutableStateOf(false) }
    if (bankingWindowVisible.value) BankingWindowBottomSheet(onDismissRequest = { bankingWindowVisible.value = false })

    // A failed export shows the snack bar; its action exports again (DownloadSnackBarRetryAction), closing it
    // dismisses it (SnackBarDismissedAction).
    val snackbarHostState = remember { SnackbarHostState() }
    val downloadFailed by viewModel.downloadFailed.observeAsState(false)
    val failedMessage = stringResource(R.string.global_error_generic)
    val retryLabel = stringResource(R.string.global_button_retry_cta)
    LaunchedEffect(downloadFailed) {
        if (downloadFailed) {
            handleSnackBarResult(SnackbarData(failedMessage, retryLabel, SnackbarDuration.Long,
                SnackBarDismissedAction(viewModel), DownloadSnackBarRetryAction(viewModel)), snackbarHostState)
            viewModel.downloadFailed.value = false
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            TransactionsTopBar(uiState, viewModel, bankingWindowVisible)
            TransactionsSearch(uiState, viewModel)
            TransactionsFilters(navControllerProvider)
            BankingWindowSection(uiState, remember(viewModel) { ShowSettingsAction(viewModel, bankingWindowVisible) })
            if (uiState.displayNewTransactions) {
                // Back to the top of the search run again (its current query); polling restarts from the new first row.
                TextButton(
                    onClick = {
                        ScreenHeaderNewTransactionsClick(viewModel).invoke()
                        scope.launch { listState.scrollToItem(0) }
                    },
                    modifier = Modifier.fillMaxWidth().testTag("new_transactions_banner"),
                ) {
                    Text(text = stringResource(R.string.transactions_overview_back_to_top_cta))
                }
            }
            // A failed search shows the app's error result in place of the list (as the compiled scaffold body,
            // TransactionsScaffoldContent, does); its button retries the failed load.
            if (pagingItems.loadState.refresh is LoadState.Error) {
                showRetryError(remember(pagingItems) { RetryPagingAction(pagingItems) })
            } else LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("transaction_list"),
                state = listState,
            ) {
                val refresh = pagingItems.loadState.refresh
                val searchTooShort = uiState.isInSearchMode && (uiState.searchQuery?.length ?: 0) < 4
                when {
                    refresh is LoadState.Loading && pagingItems.itemCount == 0 ->
                        item(key = "loading", content = LOADING_ITEM)
                    searchTooShort -> item(key = "emptySearchState", content = ANIMATED_VISIBILITY_ITEM)
                    else -> items(pagingItems.itemCount) { index ->
                        when (val row = pagingItems[index]) {
                            is UiTotalTakings -> TotalTakingsSection(null, row.totalTakings, onTotalTakingsClick)
                            is UiTransactionDateTotal -> DateTotalHeader(row)
                            is UiTransactionItem -> TransactionItem(row, onTransactionClick)
                            else -> Unit
                        }
                    }
                }
                // A page without transactions (its total takings header alone, as a search that matches none) says so
                // under the header.
                if (refresh is LoadState.NotLoading && !searchTooShort && pagingItems.itemSnapshotList.none { it is UiTransactionItem }) {
                    item(key = "emptyState") {
                        Text(
                            text = stringResource(R.string.transactions_overview_no_transactions_body),
                            modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("transactions_empty"),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                if (pagingItems.loadState.append is LoadState.Loading) {
                    item(key = "loadingMore", content = LOADING_MORE_ITEM)
                }
            }
        }
        // Once the first row has left the top, the back-to-top button (TransactionScreenContent's): it scrolls back and
        // tracks the click (backToTop).
        val scrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
        if (scrolled) ButtonComponents.Button(
            label = stringResource(R.string.transactions_overview_back_to_top_cta),
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp).testTag("transaction_back_to_top_button"),
            onClick = { scope.launch { backToTop(listState, viewModel) } },
        )
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The list's top bar: its title, the search icon (search mode on and off, [SearchIconClickAction]), the download
 * icon while the app config allows exports ([DownloadIconClickAction]) and the settings icon, which opens the
 * banking window sheet ([ShowSettingsAction]).
 */
/**
 * The list's quick filter: the date range's quick selectors and the row of the transactions filter's other fields, whose
 * chips open their pickers; its all-filters button tracks the click and opens the transactions filter (its route,
 * [TransactionsFilter.ID]) through the quick filter's own view model (DispatchingAction's kind 19).
 */
@Composable
private fun TransactionsFilters(navControllerProvider: () -> Any?) {
    val quickFilterViewModel: QuickFilterViewModel = hiltViewModel()
    val nav = remember(quickFilterViewModel, navControllerProvider) {
        DispatchingAction(quickFilterViewModel, 19, navControllerProvider, TransactionsQuickFilterConfig)
    }
    QuickFilter(TransactionsQuickFilterConfig, { nav() })
}

@Composable
private fun TransactionsTopBar(state: TransactionsState, viewModel: TransactionsViewModel, bankingWindowVisible: MutableState<Boolean>) {
    val onSettings = remember(viewModel) { ShowSettingsAction(viewModel, bankingWindowVisible) }
    Box {
        Components.SecondaryNavTopBar(
            SecondaryNavTopBar(
                title = stringResource(R.string.transactions_overview_page_title),
                actionIcon = AppBarIcon(resId = R.drawable.ic_settings, onClick = onSettings, testTag = "transactions_settings_button"),
            ),
        )
        Row(modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 48.dp)) {
            IconButton(onClick = remember(viewModel) { SearchIconClickAction(viewModel) }, modifier = Modifier.testTag("transactions_search_button")) {
                Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null)
            }
            if (state.displayDownload) {
                IconButton(onClick = remember(viewModel) { DownloadIconClickAction(viewModel) }, modifier = Modifier.testTag("transactions_download_button")) {
                    Icon(painter = painterResource(R.drawable.ic_download_24_px), contentDescription = null)
                }
            }
        }
    }
}
