/*
 * Two composable content holders follow the same pattern: constructor values plus an invoke
 * operator. One draws the single-choice location sheet with a description and extra options. The
 * other draws the paged transaction list inside a Box, together with a scroll-to-top button that
 * slides in at the bottom. Whether that button shows comes from a derived state over the list
 * position. The list body is remembered, so it is rebuilt only when its keyed inputs change.
 */
package app.dojo.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.E2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.LazyPagingItems
import callbacks.CallbackLambda
import locations.LocationList
import locationsheet.LocationSheetOptions
import transactionmodel.TransactionItem
import transactionmodel.TransactionsFilter
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreen
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.ListStateLambda
import uk.co.lorrolio.telriro.transactions.impl.presentation.ScrollToTopButton
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionListItems
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsState
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel

/**
 * Mirrors SheetAndScaffoldContent but uses SelectionType.SINGLE and also forwards a description
 * and sheet options; the invoke parameters are likewise unused in favour of the constructor
 * sheetState.
 */
internal class SingleLocationSheetContent(
    private val title: String,
    private val sheetState: E2,
    private val selectedLocationId: String?,
    private val locations: LocationList,
    private val onLocationSelected: (Any?) -> Unit,
    private val description: String,
    private val options: LocationSheetOptions
) {

    @Composable
    operator fun invoke(scope: ColumnScope, state: E2) {
        val selectedIds = selectedLocationId?.let { androidx.camera.core.c_2.c(it) }
        val onSelected = remember(onLocationSelected) { CallbackLambda(onLocationSelected, 2) }
        BottomSheetLocationsScreen(
            title,
            sheetState,
            selectedIds,
            locations,
            onSelected,
            SelectionType.SINGLE,
            description,
            options
        )
    }
}

internal class TransactionScreenContent(
    private val pagingItems: LazyPagingItems<*>,
    private val viewModel: TransactionsViewModel,
    private val filters: TransactionsFilter,
    private val onRefresh: () -> Unit,
    private val stateHolder: TransactionsState,
    private val selectedState: MutableState<*>,
    private val coroutineScope: kotlinx.coroutines.internal.c_2
) {

    @Composable
    operator fun invoke(scope: ColumnScope, listState: LazyListState) {
        // Only loaded items of type TransactionItem count; filterIsInstance drops nulls and other
        // types, so a snapshot holding only unloaded nulls gives an empty list and hasTransactions
        // becomes false.
        val transactionItems = pagingItems.itemSnapshotList.filterIsInstance<TransactionItem>()
        val hasTransactions = transactionItems.isNotEmpty()

        Box(Modifier) {
            // derivedStateOf recomputes only when the list-state values read inside the lambda
            // change, and the button's composition reacts only when the derived result flips. The
            // missing key means the first listState is kept.
            val showScrollToTop = remember { derivedStateOf(ListStateLambda(listState, 3)) }

            // selectedState is passed in but is not a key, so replacing that state object alone
            // does not rebuild the list content. A flip in hasTransactions, for example from 0 to
            // 1 loaded transactions, does rebuild it.
            val listContent = remember(viewModel, filters, onRefresh, stateHolder, pagingItems, hasTransactions) {
                TransactionListItems(
                    pagingItems,
                    viewModel,
                    hasTransactions,
                    stateHolder,
                    filters,
                    onRefresh,
                    selectedState
                )
            }
            // The fixed tag "transaction_list" lets UI tests locate the list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("transaction_list"),
                state = listState,
                content = listContent
            )

            // Alignment comes from the enclosing Box, pinning the button to the bottom centre over
            // the list. Both enter and exit use the same offset lambda, so the button slides in
            // from the side it leaves by.
            scope.AnimatedVisibility(
                visible = showScrollToTop.value as Boolean,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = remember { LandingLambda(8) }),
                exit = slideOutVertically(targetOffsetY = remember { LandingLambda(8) })
            ) {
                // The button receives the same listState that drives the LazyColumn, together with
                // the coroutine scope and the state holder.
                ScrollToTopButton(coroutineScope, listState, stateHolder)
            }
        }
    }
}
