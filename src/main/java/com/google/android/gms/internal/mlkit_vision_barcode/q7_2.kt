package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingListRow

/**
 * App composables under this merged name. Role a is the loading row of the transfers list; other
 * roles belong to their screens' owners and may be added here.
 */
object q7_2 {

    /** An icon, a date and status, and an amount placeholder, shown while transfers load. */
    @Composable
    @JvmStatic
    @JvmName("transferLoadingRow")
    fun a() {
        LoadingListRow("transfer_loading", 0.5f, 0.3f, 64.dp)
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingRow as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingRow: @Composable () -> Unit = { a() }
}
