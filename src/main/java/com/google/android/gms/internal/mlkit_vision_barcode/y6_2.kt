package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * App helpers under this merged name. Role d is the paged lists' loading check; role b
 * (MaterialColors.getColor) is the library's own and is called there by its real name.
 */
object y6_2 {

    /** Whether [pagingItems] is loading its first page (a refresh), as the lists show their loading rows. */
    @JvmStatic
    fun d(pagingItems: LazyPagingItems<*>): Boolean = pagingItems.loadState.refresh is LoadState.Loading
}
