package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose's TextUnit helpers as R8 placed them: b = [value] in sp. */
object O5_2 {
    @JvmStatic
    fun b(value: Int): TextUnit = value.sp
}
