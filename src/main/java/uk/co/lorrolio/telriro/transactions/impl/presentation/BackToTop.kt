/*
 * Jumps the transactions list to its top from a coroutine and records the click.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.lazy.LazyListState
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

// Scrolls the list back to the first item, then tracks the click
suspend fun backToTop(
    lazyListState: LazyListState,
    callback: TransactionsContract
) {
    // Suspends until the jump ends, so the event follows it; a cancellation here skips the event.
    lazyListState.scrollToItem(0)
    (callback as TransactionsViewModel).eventTracker.c(AnalyticsEvent2(
        eventName = EventName.ClickedElement,
        category = TrackingCategory.TRANSACTIONS.trackedValue,
        action = "clickedBackToTop"
    ))
}
