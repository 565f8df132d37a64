package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.paging.PagingSource.LoadResult
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import kotlinx.coroutines.coroutineScope
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

/**
 * Load the data for the first page.
 * The first page of data includes both pending as well as complete transfers
 * (for the page key which is an empty string).
 * The outcome is reported to the performance tracker.
 */
internal suspend fun TransferListSource.loadFirstPage(): LoadResult<String, TransferListItem> = coroutineScope {
    // A failed or missing pending fetch falls back to an empty list, so the first page still loads
    // with only the complete transfers.
    val pendingList = transferListInteractor.transfersRepository.fetchPendingTransferList()
        .getOrNull()
        ?.filterNewTransfers()
        .orEmpty()
    // The empty string is the key of the first page.
    val result = loadCompleteTransfers(key = "")
    if (result is LoadResult.Page) {
        // Pending transfers are shown ahead of the complete ones.
        val page = LoadResult.Page(pendingList + result.data, null, result.nextKey)
        C6_2.b(
            performanceTracker,
            PerformanceTrace.Transfers,
            mapOf(PerformanceAttribute.Success to true.toString()),
            null,
            4,
        )
        page
    } else {
        C6_2.b(
            performanceTracker,
            PerformanceTrace.Transfers,
            mapOf(PerformanceAttribute.Success to false.toString()),
            null,
            4,
        )
        // Any result other than a Page, such as an error, is returned as it is, without the
        // pending transfers.
        result
    }
}
