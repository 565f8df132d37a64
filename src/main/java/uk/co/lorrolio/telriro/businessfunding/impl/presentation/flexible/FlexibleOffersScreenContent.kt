/*
 * Renders the flexible offers content from the current ui state and connects each user action to
 * the matching view model call. Reading uiState.value during composition means each new state
 * recomposes this content. While isLoading is true, this call adds nothing to the column.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal class FlexibleOffersScreenContent(
    private val viewModel: FlexibleOffersViewModel,
    private val uiState: State<FlexibleOffersState>
) {

    @Composable
    operator fun ColumnScope.invoke(contentPadding: Dp) {
        val state = uiState.value

        // The loading case adds no children here, so any loading indicator has to come from the
        // caller.
        if (!state.isLoading) {
            FlexOffersContent(
                state = state,
                onAmountChanged = viewModel::onAmountChanged,
                onOfferSelected = { viewModel.onOfferSelected(it) },
                onDecrease = { viewModel.onDecreaseAmount() },
                onIncrease = { viewModel.onIncreaseAmount() },
                onConfirm = { viewModel.onConfirmAmount() },
                onFocus = viewModel::onFocus,
                onEdit = viewModel::onEditAmount,
                onRetry = { viewModel.reloadOffers() },
                onBack = { viewModel.onBack() },
                onContinue = { viewModel.onContinue(it) }
            )
        }
    }
}
