package com.google.android.gms.internal.mlkit_vision_barcode

import android.util.Log

object s7 {
    /** Logs a debug [message] under [tag]. */
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
