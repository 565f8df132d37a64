package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * App composables under this merged name. Role b is the body a screen shows while its content
 * loads (the transaction details scaffold, previews); other roles (a, c, d) belong to their
 * callers' owners and may be added here.
 */
object h7 {

    /** A progress indicator centred in the space the screen gives. */
    @Composable
    @JvmStatic
    @JvmName("loadingContent")
    fun b() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (loading as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val loading: @Composable () -> Unit = { b() }
}
