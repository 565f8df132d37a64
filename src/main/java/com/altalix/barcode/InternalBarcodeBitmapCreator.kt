/*
 * Checks the input, then calls the injected renderBarcode on ioDispatcher and returns its bitmap,
 * or any Throwable it throws, as a Result.
 */
package com.altalix.barcode

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class InternalBarcodeBitmapCreator(
    private val ioDispatcher: CoroutineDispatcher,
    private val renderBarcode: (text: String, widthPx: Int, useLightColors: Boolean, marginPx: Int) -> Bitmap,
) {
    suspend fun toBitmap(
        text: String,
        widthPx: Int,
        useLightColors: Boolean,
        marginPx: Int
    ): Result<Bitmap> = withContext(ioDispatcher) {
        // Blank text or a negative width fails before renderBarcode runs; a width of zero is
        // passed through.
        if (text.isBlank()) {
            return@withContext Result.failure(IllegalArgumentException("text cannot be blank"))
        }
        if (widthPx < 0) {
            return@withContext Result.failure(IllegalArgumentException("widthPx cannot be negative"))
        }
        try {
            Result.success(renderBarcode(text, widthPx, useLightColors, marginPx))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
