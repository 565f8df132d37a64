package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingListRow

/**
 * App composables under this merged name. Role b is the loading row of the transactions list;
 * other roles (c) belong to their screens' owners and may be added here.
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
}
