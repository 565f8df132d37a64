/*
 * Holds a state snapshot and the view model. When invoked as a composable, it draws
 * ReasonSelectionContent with the snapshot's reasons and a click handler bound to
 * viewModel.onReasonItemClicked.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

// Scaffold content listing the selectable reasons of the current state.
class ReasonSelectionContent2(
    private val state: DorvoNexOrderState,
    private val viewModel: DorvoNexOrderViewModel,
) {
    /**
     * The state is fixed at construction, so showing a changed reason list needs a new instance
     * built from the newer state.
     */
    @Composable
    operator fun invoke(scope: p_2, scrollToTopPadding: Dp) {
        ReasonSelectionContent(
            state.reasons,
            viewModel::onReasonItemClicked,
        )
    }
}
