package com.google.android.gms.internal.mlkit_vision_barcode

import android.os.Looper

object y7 {
    /** Whether the caller runs on the main thread. */
    @JvmStatic
    fun b(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
