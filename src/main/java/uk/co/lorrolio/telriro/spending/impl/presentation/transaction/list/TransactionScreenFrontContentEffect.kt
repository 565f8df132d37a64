package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Side effect that scrolls the list back to the first item.
 */
internal class TransactionScreenFrontContentEffect(private val lazyListState: LazyListState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animated scroll finishes, and stops if the calling coroutine is
        // cancelled.
        lazyListState.animateScrollToItem(0)
    }
}
