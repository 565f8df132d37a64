/*
 * Builds the body of the return-placed scaffold. It turns the bottom inset into bottom padding and
 * reads the selected item and return detail from the UI state. It then creates the two button
 * actions and passes everything to Content.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnState

internal class ReturnPlacedScaffoldContent(
    private val viewModel: ReturnFragmentViewModel,
    private val title: String,
    private val items: List<Any?>,
    private val uiState: MutableState<ReturnState>,
) {
    @Composable
    operator fun invoke(scope: p_2, bottomInset: s0.e_2) {
        val bottom = bottomInset.a
        val modifier = C0_2.c.padding(bottom = bottom.dp)
        // Reading uiState.value here makes this composable recompose when the state changes. The
        // location is null when no return detail is selected.
        val selectedDorvoNex = uiState.value.selectedDorvoNex
        val selectedReturnDetail = uiState.value.selectedReturnDetail
        val location = selectedReturnDetail?.location

        // Keying remember on viewModel keeps the same action instances across recompositions and
        // rebuilds them only when the view model changes.
        val onViewReturns = remember(viewModel) { ReturnPlacedViewReturnsActionAlt(viewModel) }
        val onReturnDetails = remember(viewModel) { ReturnPlacedFinishAction(viewModel) }

        // The finish action is passed before the view-returns action, the reverse of the order
        // ReturnDetailsItemContent takes them in.
        Content(
            modifier,
            title,
            items,
            location,
            selectedDorvoNex,
            onReturnDetails,
            onViewReturns
        )
    }
}
