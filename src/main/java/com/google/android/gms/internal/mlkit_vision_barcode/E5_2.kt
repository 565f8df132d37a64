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
 * App composables under this merged name. Role b is the loading row of the transactions list;
 * other roles (c) belong to their screens' owners and may be added here.
 */
object E5_2 {

    /** A card-scheme icon, a time and status, and an amount placeholder, shown while transactions load. */
    @Composable
    @JvmStatic
    @JvmName("transactionLoadingRow")
    fun b() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag("transaction_loading_row"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            LoadingPlaceholder(Modifier.size(32.dp), circular = true)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                LoadingPlaceholder(Modifier.fillMaxWidth(0.4f).height(14.dp))
                LoadingPlaceholder(Modifier.fillMaxWidth(0.25f).height(12.dp))
            }
            LoadingPlaceholder(Modifier.width(56.dp).height(16.dp))
        }
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loadingRow as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loadingRow: @Composable () -> Unit = { b() }
}
