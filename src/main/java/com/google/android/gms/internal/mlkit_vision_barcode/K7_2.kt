package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.DojoAsyncImage

/**
 * R8-merged app composables (upper-case K7_2; k7_2 is another class). Role a is a drop-off
 * point's or carrier's logo; the owners of other roles add theirs.
 */
object K7_2 {

    /** The logo loaded from [logoUrl]. */
    @Composable
    @JvmStatic
    fun a(logoUrl: String) {
        DojoAsyncImage(logoUrl)
    }
}
