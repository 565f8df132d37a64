/*
 * Fills the agreement screen's scaffold body by handing the list state, the current UI state and
 * the view model's item action to AgreeItemsList.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.unit.DensityCompat
import compliance.AgreeUiState

internal class AgreeScaffoldContent(
    private val content: LazyListState,
    private val viewModel: AgreeViewModel,
    private val uiState: State<AgreeUiState>,
) {

    @Composable
    operator fun invoke(
        scope: p_2,
        height: DensityCompat,
    ) {
        // remember(viewModel) keeps the same onAction reference across recompositions until the
        // view model changes, so the list is not handed a new lambda each time.
        AgreeItemsList(
            lazyListState = content,
            state = uiState.value,
            topPadding = height.value,
            onAgreeItemSelected = remember(viewModel) { viewModel::onAction },
        )
    }
}
