package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.paging.PagingSource.LoadResult.Error as Q0_2
import androidx.paging.PagingSource.LoadResult.Page as R0_2
import androidx.paging.PagingSource.LoadResult as S0_2
import com.google.android.gms.internal.measurement.E1_2
import interactor.GetTransferListInteractor
import kotlinx.coroutines.coroutineScope
import app.constants.ErrorResult
import app.constants.SuccessResult
import transfer2.CompleteTransferListEntity
import transfer.DistinctTransferItem
import transfer.TransferItem
import uk.co.lorrolio.telriro.core.presentation.paging.CursorPagingSource
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl

class TransferListSource(
    private val getTransferListInteractor: GetTransferListInteractor,
    private val transferMapper: E1_2
) : CursorPagingSource<TransferItem>() {

    /**
     * Lives as long as this source. A source created after invalidation starts empty, so
     * duplicates are dropped only across the pages of one load.
     */
    private val seenTransfers = LinkedHashSet<TransferItem>()

    /**
     * A null cursor means the first page; every later page passes the cursor from the previous
     * result.
     */
    override suspend fun fetchPage(pageCursor: String?): S0_2<String, TransferItem> {
        return if (pageCursor == null) {
            // The first page starts a load anew (so does its retry after a failure): no header has been shown yet.
            seenTransfers.clear()
            loadFirstPage()
        } else {
            loadCompleteTransfers(pageCursor)
        }
    }

    // The first page (pending transfers, then the first complete ones) is loadFirstPage in
    // TransferListSourceLoadFirstPage.kt; it reads the members below.

    /** The list's use case, under the name the first page load reads. */
    internal val transferListInteractor: GetTransferListInteractor
        get() = getTransferListInteractor

    /** The performance tracker the first page load reports to. */
    internal val performanceTracker: E1_2
        get() = transferMapper

    /** The pending rows not yet shown, for the first page load. */
    internal fun List<Any>.filterNewTransfers(): List<TransferItem> =
        filterNewTransfers(filterIsInstance<TransferItem>())

    /** The complete transfers page of [key]; the empty key is the first page (no cursor). */
    @JvmName("loadCompleteTransfersOfKey")
    internal suspend fun loadCompleteTransfers(key: String): S0_2<String, TransferItem> =
        loadCompleteTransfers(pageCursor = key.ifEmpty { null })

    // Distinct items already delivered on an earlier page are left out
    private fun filterNewTransfers(
        transfers: List<TransferItem>
    ): List<TransferItem> {
        val new = mutableListOf<TransferItem>()
        transfers.forEach { transfer ->
            val seenTransfer = (transfer is DistinctTransferItem && transfer in seenTransfers)
            if (transfer is DistinctTransferItem) {
                seenTransfers.add(transfer)
            }
            if (!seenTransfer) {
                new.add(transfer)
            }
        }
        return new
    }

    private suspend fun loadCompleteTransfers(pageCursor: String?): S0_2<String, TransferItem> =
        when (val result = (getTransferListInteractor.repository as TransfersRepositoryImpl)
            .fetchCompleteTransferList(pageCursor)) {
            is SuccessResult -> {
                // The second argument is always null, so no page before the current one is ever
                // offered.
                val pageData = result.data as CompleteTransferListEntity
                // No next key once the last page has been reached
                R0_2(
                    filterNewTransfers(pageData.transfers),
                    null,
                    if (pageData.hasNextPage) pageData.pageCursor else null
                )
            }
            is ErrorResult -> {
                // An error becomes Q0_2 carrying result.error, and no items are returned.
                Q0_2<String, TransferItem>(result.error)
            }
        }
}
