/*
 * Renders the total-takings card as one lazy-list item and reports when it becomes visible. The
 * card's colour depends on the takings count, and the card animates its placement within the list.
 * An impression tracker keyed "total_takings" watches the shared LazyListState and calls onRefresh
 * through a throttling wrapper.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.lazy.ComposableLazyItem
import com.google.android.gms.internal.mlkit_common.p
import com.google.android.gms.internal.mlkit_common.q
import com.ui.dojo.theme.LocalAppColors
import homepage.state.TotalTakingsState
import uk.co.lorrolio.telriro.debugsettings.ThrottledAction
import uk.co.lorrolio.telriro.presentation.trackItemImpression

/**
 * This class is responsible for showing the total takings on the homepage
 */
internal class TakingsSectionItem(
    private val sectionData: TotalTakingsState,
    private val onClick: Function0<Any?>,
    private val lazyState: LazyListState,
    private val onRefresh: Function0<Any?>
) : ComposableLazyItem {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // A count of exactly 0 takes the first branch. Any other count, or a null entity or count,
        // falls to else.
        val cardBackgroundColor = when (sectionData.totalTakingsEntity?.count) {
            0 -> LocalAppColors.current.p()
            else -> LocalAppColors.current.q()
        }

        // animateItem needs the LazyItemScope, so the with block borrows the scope passed to
        // invoke.
        TotalTakingCard(
            modifier = with(lazyItemScope) { Modifier.animateItem() },
            cardBackgroundColor = cardBackgroundColor,
            onClick = onClick,
            totalTakingsState = sectionData
        )
        // The ThrottledAction is remembered with onRefresh as its key, so its throttling state
        // survives recomposition while the callback stays the same. A new onRefresh instance
        // builds a fresh wrapper.
        trackItemImpression(
            uniqueIdentifier = "total_takings",
            lazyState,
            minimumViewableRatio = 0.05f,
            action = remember(onRefresh) { ThrottledAction(onRefresh, 4) }
        )
    }
}
