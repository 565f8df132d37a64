package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingPlaceholder

/**
 * App composables under this merged name. Role c is the loading row of the transfer details list;
 * other roles (a, b, d) belong to their screens' owners and may be added here.
 */
object o7_2 {

    /** A title and a value placeholder, shown while a transfer's details load. */
    @Composable
    @JvmStatic
    @JvmName("transferDetailLoadingRow")
    fun c() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag("transfer_detail_loading"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            LoadingPlaceholder(Modifier.fillMaxWidth(0.4f).height(14.dp))
            LoadingPlaceholder(Modifier.fillMaxWidth(0.7f).height(18.dp))
        }
    }

    /** The form of [c] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun c(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingRow as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingRow: @Composable () -> Unit = { c() }
}
