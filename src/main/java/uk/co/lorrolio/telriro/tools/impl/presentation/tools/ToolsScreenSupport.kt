package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.braze.contentcard.ContentCard
import com.ui.dojo.components.DojoComponents
import kotlinx.coroutines.launch

// The names the tools screen reads, over the built view model, state and design system.

/** A tapped tool is handled as the list's item click. */
internal fun ToolsViewModel.openTool(item: ToolsItem) = onItemClicked(item)

/**
 * A tapped content card: its click is tracked, then its link (if it has one) is opened like a
 * tool's.
 */
internal fun ToolsViewModel.openContentCard(card: ContentCard) {
    viewModelScope.launch {
        card.trackClick()
        card.deeplink?.let { eventBus.postValue(DeepLinkAction(it)) }
    }
}

/** Tracks that the card was shown. */
internal suspend fun ContentCard.logImpression() = trackImpression()

/** What a tool row shows at its start: the tool's icon. */
internal val ToolsItem.fragment: Int
    get() = icon

/** A tool's icon (a drawable resource). */
@Composable
internal fun FragmentContent(fragment: Int) {
    Icon(painter = painterResource(fragment), contentDescription = null, modifier = Modifier.size(24.dp))
}

/** A tappable row titled [text] with [content] at its start. */
@Composable
internal fun DojoComponents.StyledTitle(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = StyledTitle(modifier = modifier, text = text, onClick = onClick, leading = content)

/** A full-width divider inset by [paddingHorizontal] dp on both sides and [paddingVertical] dp above and below. */
@Composable
internal fun DojoComponents.PaddedDivider(paddingHorizontal: Float, paddingVertical: Float = 0f) {
    HorizontalDivider(modifier = Modifier.padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp))
}

/** A content card: its image (if any) over its [title] and [content] text. */
@Composable
internal fun DojoComponents.ImageTextCard(
    modifier: Modifier,
    imageUrl: String?,
    title: String,
    onClick: () -> Unit,
    content: String,
) = com.ui.dojo.components.ImageTextCard(
    url = imageUrl,
    heading = title,
    description = content,
    modifier = modifier,
    onClick = onClick,
)
