/*
 * Serves payment links to the Paging library page by page, fetching each page from the repository
 * with a forward cursor and the current query. The caller sets query before building a pager. Each
 * load then sends that query along with the cursor.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.payments.model.PaymentLinkEntity
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder

internal class PaymentsSource(private val paymentsInteractor: PaymentRepoHolder) :
    PagingSource<String, PaymentLinkEntity>() {

    /**
     * Read on every load, so a change applies from the next page fetched onward.
     */
    var query = ""

    override fun getRefreshKey(state: PagingState<String, PaymentLinkEntity>): String? {
        // Since load gives every page a null prevKey, this returns the closest page's nextKey, or
        // null without an anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey ?: state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaymentLinkEntity> {
        return try {
            // The first load has no key and is sent with an empty cursor. Cursors only lead
            // forward, so every page gets a null prevKey.
            val afterCursor = params.key ?: ""
            when (val result = paymentsInteractor.repo.getPayments(afterCursor, query)) {
                is SuccessResult -> {
                    LoadResult.Page(
                        data = result.data.payments,
                        prevKey = null,
                        nextKey = if (result.data.afterCursor.isNotEmpty()) {
                            result.data.afterCursor
                        } else {
                            null
                        }
                    )
                }

                is ErrorResult -> {
                    LoadResult.Error(result.error)
                }
            }
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
