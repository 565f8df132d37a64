/*
 * Builds the lazy items of the transaction list. A keyed header always comes first, followed by
 * exactly one of these: a loading row, an empty search row, the transaction rows, or an empty
 * state. Rows follow the paged snapshot in order; date totals become unkeyed headers and
 * transactions are keyed by their id.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.mlkit_vision_barcode.y6_2
import app.model2.ListItem
import app.model2.UiTotalTakings
import app.model2.UiTransactionDateTotal
import app.model2.UiTransactionItem

class TransactionsListContent2(
	val pagingItems: LazyPagingItems<ListItem>,
	val uiState: TransactionsState,
	val hasTransactions: Boolean,
	val actions: TransactionsViewModel,
	val totals: UiTotalTakings?,
	val onRetry: () -> Unit,
	val expandedState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyListScope: LazyListScope) {
		// Scrolling header
		lazyListScope.item(
			key = "scrollingHeader",
			content = androidx.compose.runtime.internal.a(
				-212023086,
				ScrollingHeaderItem(uiState, totals, onRetry, actions, expandedState),
				true
			)
		)
		// Content
		if (y6_2.d(pagingItems)) {
			lazyListScope.item(key = "loading", content = TransactionsComposables.loadingItem)
		} else {
			// Searches shorter than four characters show the empty search state
			if ((uiState.searchQuery?.length ?: 0) < 4 && uiState.isInSearchMode) {
				lazyListScope.item(key = "emptySearchState", content = TransactionsComposables.emptySearchStateItem)
			} else {
				if (hasTransactions) {
					// The loop walks the snapshot's indices so that each row can capture its own
					// index. Entries of any other ListItem type produce no row.
					for (index in pagingItems.itemSnapshotList.indices) {
						val item = pagingItems.e(index)
						when (item) {
							is UiTransactionDateTotal ->
								LazyListScope.e(
									lazyListScope,
									androidx.compose.runtime.internal.a(
										-126487601,
										TransactionDateHeader(item, 1),
										true
									)
								)

							is UiTransactionItem ->
								lazyListScope.item(
									key = item.transactionId,
									content = androidx.compose.runtime.internal.a(
										-1316035083,
										TransactionItemContent(pagingItems, index, actions),
										true
									)
								)
						}
					}
					// The loading-more row goes after all other rows and appears only while the
					// next page is loading.
					if (pagingItems.loadState.append is LoadState.Loading) {
						lazyListScope.item(key = "loadingMore", content = TransactionsComposables.loadingMoreItem)
					}
				} else {
					lazyListScope.item(
						key = "emptyState",
						content = androidx.compose.runtime.internal.a(
							902295976,
							EmptyTransactionsState(uiState, actions, 1),
							true
						)
					)
				}
			}
		}
	}
}
