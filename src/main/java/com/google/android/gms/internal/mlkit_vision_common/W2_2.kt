package com.google.android.gms.internal.mlkit_vision_common

import android.graphics.Bitmap

/** Bitmap helpers of the image cache. */
object W2_2 {

    /** The bytes [bitmap] takes in memory. */
    @JvmStatic
    fun a(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
