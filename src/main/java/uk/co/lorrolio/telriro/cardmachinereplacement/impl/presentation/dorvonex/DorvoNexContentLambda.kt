package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DorvoNexContentLambda(
    private val state: ReplacementState,
    private val viewModel: ReplacementViewModel,
) : (p_2, Dp, Composer, Int) -> Unit {

    override fun invoke(
        scope: p_2,
        padding: Dp,
        composer: Composer,
        changed: Int,
    ) {
        // Draws from the state captured when this object was built, so a changed state needs a new
        // instance. Clicks on a row go to DorvoNexItemClickAction.
        DorvoNexListContent(
            isLoading = state.isLoading,
            priveDex = state.priveDex,
            onItemClicked = DorvoNexItemClickAction(receiver = viewModel),
            composer = composer,
            changed = 0,
        )
    }
}
