/*
 * Chooses the payments list body from the paging load state. A failed refresh shows a generic
 * error section with a retry button; otherwise the filter buttons, the paged list and the bottom
 * sheet are shown. Paging data comes from viewModel.pagingPayments and is collected here, while
 * the screen state, retry callback, compact flag and the two MutableState holders come from the
 * caller. Most user events go straight to view model methods.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.ui.res.stringResource
import androidx.camera.core.c_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import presentation.ui.text.StdCta
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showResultSection

internal class PaymentsListScaffoldContent(
    private val viewModel: PaymentsListViewModel,
    private val state: PaymentsListState,
    private val onRetry: () -> Unit,
    private val isCompact: Boolean,
    private val pagingState: MutableState<Boolean>,
    private val onClearClicked: MutableState<() -> Unit>,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: p_2,
        bottomInset: Dp,
    ) {
        val pagingItems = viewModel.pagingPayments.collectAsLazyPagingItems()

        when {
            // Only refresh errors replace the screen, so append or prepend errors fall to the else
            // branch and leave the list visible. pagingItems::retry retries the failed load.
            pagingItems.loadState.refresh is LoadState.Error -> {
                showResultSection(
                    title = stringResource(R.string.global_error_generic_title),
                    subtitle = stringResource(R.string.global_error_generic_subtitle),
                    ctaList = c_2.c(
                        StdCta(
                            text = stringResource(R.string.global_error_generic_button_text),
                            onClick = pagingItems::retry,
                        ),
                    ),
                )
            }
            else -> {
                Column {
                    // The filter handler gets pagingState itself, not its value, so the view model
                    // can read or set it.
                    PaymentLinkActionButtons(
                        { viewModel.onFilterClicked(pagingState) },
                        onRetry,
                        state,
                    )
                    PaymentLinksList(
                        pagingItems,
                        isCompact,
                        viewModel::refresh,
                        viewModel::onPaymentLinkClicked,
                        viewModel::onPaymentLinkActionsClicked,
                        onRetry::invoke,
                    )
                }
                // Sits beside the Column, not inside it. The clear handler reads
                // onClearClicked.value at click time, so a lambda swapped in later is used without
                // rebuilding this content.
                PaymentLinkBottomSheet(
                    viewModel::onBottomSheetActionClicked,
                    viewModel::onBottomSheetDismissed,
                    viewModel::onLocationSelected,
                    { onClearClicked.value() },
                    state,
                )
            }
        }
    }
}
