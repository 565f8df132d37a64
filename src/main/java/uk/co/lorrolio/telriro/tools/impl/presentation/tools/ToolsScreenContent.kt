/*
 * Lays out the Tools screen's state as one vertically scrolling column, with the content card
 * first and then one ToolsSection per entry in state.sections.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ToolsScreenContent(state: ToolsState, viewModel: ToolsViewModel) {
    // rememberScrollState keeps the scroll position across recompositions of this column.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ContentCard(state.contentCard, viewModel)
        // Every section shares the view model's onItemClicked handler. An empty sections list
        // leaves only the card.
        state.sections.forEach { section ->
            ToolsSection(
                state = section,
                onItemClicked = viewModel::onItemClicked
            )
        }
    }
}
