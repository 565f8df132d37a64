/*
 * Public entry point for barcode bitmaps that forwards every argument unchanged to
 * InternalBarcodeBitmapCreator and returns its Result.
 */
package com.altalix.barcode

import android.graphics.Bitmap

class BarcodeBitmapCreator internal constructor(
    private val creator: InternalBarcodeBitmapCreator,
) {
    suspend fun toBitmap(
        text: String,
        widthPx: Int,
        useLightColors: Boolean,
        marginPx: Int
    ): Result<Bitmap> = creator.toBitmap(text, widthPx, useLightColors, marginPx)
}
