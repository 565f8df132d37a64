/*
 * Renders the tools screen from the view model's ToolsState. ToolsScreen collects the state flow
 * and takes the one-shot error. It passes the loading flag, that error and a top bar titled from a
 * string resource to x6_2.a, with ToolsScreenContent as the content. The content puts the optional
 * content card at the top, outside the scrolling area, with a vertically scrolling list of
 * sections below it. Each section is a title followed by its item rows and dividers. Item clicks
 * go to viewModel.openTool and card clicks go to viewModel.openContentCard.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.PrimaryNavTopBar
import app.braze.contentcard.ContentCard as ContentCardModel
import app.presets.value
import typography.titleStyle
import uk.co.lorrolio.telriro.R

@Composable
internal fun ToolsScreen(
    viewModel: ToolsViewModel
) {
    // collectAsState recomposes the screen each time the view model sets a new ToolsState.
    val state: ToolsState by viewModel.state.collectAsState()

    // The error is handed to the screen only once, then cleared
    val error: Throwable? = state.error?.let { once ->
        val value = once.value
        once.value = null
        value
    }

    x6_2.a(
        topBar = PrimaryNavTopBar(
            title = stringResource(R.string.global_navigation_tools_menu_item)
        ),
        isLoading = state.isLoading,
        error = error,
    ) { ToolsScreenContent(state, viewModel) }

}

@Composable
internal fun ToolsScreenContent(
    state: ToolsState,
    viewModel: ToolsViewModel
) {
    Column(
        Modifier.fillMaxSize()
    ) {
        ContentCard(state.contentCard, viewModel)
        // Only this inner column scrolls, so the content card above stays in place while the
        // sections scroll beneath it.
        val scrollState = rememberScrollState()
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            state.sections.forEachIndexed { index, section ->
                if (index > 0 && section.title.isNotEmpty()) {
                    DojoComponents.PaddedDivider(
                        paddingHorizontal = 16F,
                        paddingVertical = 0F
                    )
                }
                ToolsSectionContent(section, viewModel::openTool)
            }
        }
    }
}

@Composable
internal fun ToolsSectionContent(
    section: ToolsSection,
    onItemClick: (ToolsItem) -> Unit
) {
    Text(
        text = section.title,
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        style = titleStyle(MaterialTheme.typography.headlineSmall)
    )
    // Each item is a 72dp row found in tests by its testTag, and every row, including the last, is
    // followed by a divider.
    section.items.forEach { item ->
        val cardModifier: Modifier = Modifier
            .height(72.dp)
            .testTag(item.testTag)
        DojoComponents.StyledTitle(
            modifier = cardModifier,
            text = stringResource(item.title),
            onClick = { onItemClick(item) }
        ) {
            FragmentContent(fragment = item.fragment)
        }
        DojoComponents.PaddedDivider(paddingHorizontal = 16F)
    }
}

@Composable
internal fun ContentCard(
    contentCard: ContentCardModel?,
    viewModel: ToolsViewModel
) {
    contentCard?.let {
        DojoComponents.ImageTextCard(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            imageUrl = it.imageUrl,
            title = it.title,
            onClick = { viewModel.openContentCard(it) },
            content = it.message,
        )
        // The effect is keyed on the card's hashCode, so the impression is logged once when the
        // card enters composition. Recompositions with a card of the same hashCode don't log
        // again, while a card with a different hashCode restarts the effect and logs anew.
        LaunchedEffect(contentCard.hashCode()) {
            it.logImpression()
        }
    }
}
