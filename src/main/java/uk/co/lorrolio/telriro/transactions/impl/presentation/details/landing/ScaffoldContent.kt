/*
 * Builds the screen body from the summary state and the view model. It passes the state on
 * unchanged, together with the section and history-item click handlers, to
 * TransactionDetailsSummaryContent.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel

internal class ScaffoldContent(private val state: TransactionDetailsSummaryState, private val viewModel: TransactionDetailsSummaryViewModel) {

    @Composable
    operator fun invoke(scope: p_2, padding: Dp) {
        // Callbacks are remembered per view model so they stay stable across recompositions.
        val onSectionClick = remember(viewModel) { viewModel::onSectionClick }
        val onHistoryItemClick = remember(viewModel) { viewModel::onHistoryItemClick }
        // The content gets the same two function references on every recomposition until a
        // different view model instance arrives. Only then are new references made.
        TransactionDetailsSummaryContent(
                state,
                onSectionClick,
                onHistoryItemClick,
        )
    }
}
