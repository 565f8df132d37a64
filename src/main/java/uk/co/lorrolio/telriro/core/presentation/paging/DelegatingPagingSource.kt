package uk.co.lorrolio.telriro.core.presentation.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A fresh source for each generation of a Pager, loading through [source]: paging rejects a source
 * it has already used, while [source] keeps the state (query, filters) its loads read.
 */
class DelegatingPagingSource<Key : Any, Value : Any>(
    private val source: PagingSource<Key, Value>
) : PagingSource<Key, Value>() {
    override fun getRefreshKey(state: PagingState<Key, Value>): Key? = source.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = source.load(params)
}
