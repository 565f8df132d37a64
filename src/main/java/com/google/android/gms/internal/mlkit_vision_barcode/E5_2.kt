package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingListRow

/**
 * App composables under this merged name. Role b is the loading row of the transactions list,
 * role c the spending card's list while it loads; other roles belong to their screens' owners.
 */
object E5_2 {

    /** A card-scheme icon, a time and status, and an amount placeholder, shown while transactions load. */
    @Composable
    @JvmStatic
    @JvmName("transactionLoadingRow")
    fun b() {
        LoadingListRow("transaction_loading_row", 0.4f, 0.25f, 56.dp)
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingRow as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingRow: @Composable () -> Unit = { b() }

    /**
     * The spending card's transaction list while it loads: a column of loading rows standing for
     * the first rows of the list.
     */
    @Composable
    @JvmStatic
    @JvmName("spendingLoadingList")
    fun c() {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            repeat(5) { b() }
        }
    }

    /** The form of [c] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun c(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingList as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingList: @Composable () -> Unit = { c() }
}
