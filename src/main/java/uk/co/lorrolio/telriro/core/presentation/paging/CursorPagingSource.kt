package uk.co.lorrolio.telriro.core.presentation.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class CursorPagingSource<DataToLoad : Any> : PagingSource<String, DataToLoad>() {

    /**
     * Always null, so every refresh calls fetchPage with a null cursor instead of resuming at the
     * current position.
     */
    final override fun getRefreshKey(state: PagingState<String, DataToLoad>): String? {
        return null
    }

    // The load key is handed on as the cursor; any failure becomes an error result.
    final override suspend fun load(params: LoadParams<String>): LoadResult<String, DataToLoad> {
        return try {
            fetchPage(params.key)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    abstract suspend fun fetchPage(cursor: String?): LoadResult<String, DataToLoad>
}
