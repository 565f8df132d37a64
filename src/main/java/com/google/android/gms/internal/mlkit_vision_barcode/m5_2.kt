package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

/**
 * App composables under this merged name. Role b is the offline banner the scaffold content shows
 * while the network is disconnected; role a (the amount field) belongs to its screens' owners and
 * may be added here.
 */
object m5_2 {

    /** "You are offline": the global offline banner across the top of a screen. */
    @Composable
    @JvmStatic
    @JvmName("offlineBanner")
    fun b() {
        DojoComponents.Banner(
            stringResource(R.string.global_offline_banner),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("offline_banner"),
            MaterialTheme.colorScheme.error,
            MaterialTheme.colorScheme.onSurface,
        )
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (offlineBanner as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val offlineBanner: @Composable () -> Unit = { b() }
}
