/*
 * Wraps LazyPagingItems.retry, which re-attempts failed loads, as a plain no-argument callback.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.paging.compose.LazyPagingItems

class RetryPagingAction(private val receiver: LazyPagingItems<*>): () -> Unit {
    override fun invoke() = receiver.retry()
}
