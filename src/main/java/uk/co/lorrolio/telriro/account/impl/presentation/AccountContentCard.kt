/*
 * Shows one content card as an image, heading and description in a lazy list, and hands this same
 * card to onCardClick when it is tapped.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.lazy.ComposableLazyItem
import com.ui.dojo.components.ImageTextCard
import app.braze.contentcard.ContentCard

class AccountContentCard(
    @JvmField val card: ContentCard,
    @JvmField val onCardClick: (ContentCard) -> Unit,
) : ComposableLazyItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ImageTextCard(
            url = card.imageUrl,
            heading = card.title,
            description = card.message,
            modifier =
                with(scope) {
                    Modifier
                        .testTag("account_content_card_view")
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                        ).animateItem()
                },
            onClick = { onCardClick(card) },
        )
        // Keyed on the hash, addContentCardEffect runs when the item first composes and again only
        // if the card's hash changes, not on each recomposition.
        LaunchedEffect(card.hashCode()) { addContentCardEffect(card) }
    }
}
