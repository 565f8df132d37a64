/*
 * Retries failed loads of the paged items this action was built with.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.paging.compose.LazyPagingItems

internal class RetryPagingAction(
    private val pagingItems: LazyPagingItems<*>
) : () -> kotlin.Unit {

    override fun invoke() {
        pagingItems.retry()
    }
}
