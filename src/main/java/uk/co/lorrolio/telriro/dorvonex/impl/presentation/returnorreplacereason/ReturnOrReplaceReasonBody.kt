/*
 * Draws the reason screen body: with no content item it draws nothing, otherwise it passes the
 * state's reasons and a click handler to Content.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.returncard.ReturnDorvoNexItem
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntity

private class ReturnOrReplaceReasonBody(
    val contentState: ReturnDorvoNexItem?,
    val viewModel: ReturnOrReplaceReasonViewModel,
    val uiState: State<ReturnOrReplaceReasonState>,
) {

    @Composable
    fun invoke(
        scaffoldValues: Any,
        velocity: Float
    ) {
        val currentContentState: ReturnDorvoNexItem = contentState ?: return

        // Entries of any other type are dropped.
        val reasons: List<ReturnOrReplaceReasonEntity> =
            uiState.value.reasons.filterIsInstance<ReturnOrReplaceReasonEntity>()

        // Keyed on viewModel, so recompositions reuse one handler until the view model changes.
        val onReasonItemClicked = remember(viewModel) {
            ReturnOrReplaceReasonReasonClick(viewModel = viewModel)
        }

        Content(
            reasons,
            onReasonItemClicked,
            currentContentState
        )
    }
}
