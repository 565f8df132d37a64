package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.geometry.Offset

object V6 {
    /** The point ([x], [y]). */
    @JvmStatic
    fun c(x: Float, y: Float): Offset = Offset(x, y)
}
