package com.google.android.gms.internal.mlkit_vision_barcode

import java.util.Locale

/**
 * The locale the app formats dates, months and numbers in: the device's current one.
 */
object i0 {
    @JvmStatic
    fun b(): Locale = Locale.getDefault()
}
