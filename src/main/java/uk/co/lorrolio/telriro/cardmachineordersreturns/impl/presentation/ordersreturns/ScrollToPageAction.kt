package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the destination page requested by a tab selection.
 *
 * @property pagerState Pager state to scroll.
 * @property index Destination pager index.
 */
class ScrollToPageAction(
    private val pagerState: PagerState,
    private val index: Int
) {

    suspend operator fun invoke() {
        // Jumps without animation. The index is fixed at construction, so each destination tab
        // needs its own instance.
        pagerState.scrollToPage(index)
    }
}
