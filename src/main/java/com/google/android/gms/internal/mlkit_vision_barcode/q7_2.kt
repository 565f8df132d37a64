package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingPlaceholder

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
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag("transfer_loading"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            LoadingPlaceholder(Modifier.size(32.dp), circular = true)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                LoadingPlaceholder(Modifier.fillMaxWidth(0.5f).height(14.dp))
                LoadingPlaceholder(Modifier.fillMaxWidth(0.3f).height(12.dp))
            }
            LoadingPlaceholder(Modifier.width(64.dp).height(16.dp))
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingRow as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingRow: @Composable () -> Unit = { a() }
}
