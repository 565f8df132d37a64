/*
 * Renders text as a square two-color bitmap. c_2.encode turns the text into a module matrix, each
 * dark module is scaled into a block on a packed bit grid, and the grid is painted pixel by pixel
 * with qrColors.main or qrColors.background. Each call runs in the context returned by
 * contextProvider. Blank text or a negative size returns a failure before encoding. Exceptions
 * thrown during encoding and drawing are returned as Result.failure instead of being thrown.
 */
package com.altalix.qrcodeRender

import com.google.zxing.qrcode.encoder.ByteMatrix as i_2
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder as c_2
import java.util.HashMap
import kotlinx.coroutines.withContext
import app.qrcode.QrCodeColors
import com.altalix.qrcodeRender.RenderContextSupplier as ScreenArgumentsSupplier
import writer.CodeWriter

internal class InternalQrCodeMapper(
    private val contextProvider: ScreenArgumentsSupplier,
) {
    private val writer = CodeWriter(4)

    @Suppress("TooGenericExceptionCaught")
    suspend fun toBitmap(
        text: String,
        sizePx: Int,
        marginPx: Int,
        bitmapConfig: Bitmap.Config,
        qrColors: QrCodeColors,
    ): Result<Bitmap> = withContext(contextProvider()) {
        if (text.isBlank()) return@withContext Result.failure(IllegalArgumentException("Text cannot be blank"))
        if (sizePx < 0) return@withContext Result.failure(
            IllegalArgumentException("sizePx cannot be negative")
        )

        val format = BarcodeFormat.AZTEC

        // MARGIN is the only hint put here, so the encoder gets marginPx and the quiet zone below
        // is read back from it.
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = marginPx

        val outWidth: Int = sizePx
        val outHeight: Int = sizePx
        if (text.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (outWidth < 0 || outHeight < 0) {
            throw IllegalArgumentException("Requested dimensions are too small: ${outWidth}x$outHeight")
        }
        // No ERROR_CORRECTION hint is ever added, so level L is used.
        val errorCorrection = if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION].toString())
        } else {
            ErrorCorrectionLevel.L
        }
        val quietZone = if (hints.containsKey(EncodeHintType.MARGIN)) {
            hints[EncodeHintType.MARGIN].toString().toInt()
        } else {
            4
        }

        try {
            // A null matrix raises IllegalStateException, which the catch below turns into a
            // failure.
            val matrix = (c_2.encode(text, errorCorrection, hints).matrix as i_2?) ?: throw IllegalStateException()

            val width: Int = matrix.width
            val height: Int = matrix.height
            // Example: a 21x21 matrix with marginPx 4 gives qrWidth 29. With sizePx 100 the output
            // stays 100, multiple is 100 / 29 = 3, and the 63-pixel code is offset by (100 - 63) /
            // 2 = 18. With sizePx 10 the output grows to 29, multiple is 1 and the padding is 4.
            val qrWidth = width + quietZone * 2
            val qrHeight = height + quietZone * 2
            val outputWidth = maxOf(outWidth, qrWidth)
            val outputHeight = maxOf(outHeight, qrHeight)
            // Integer division floors the scale, and because each output side is at least the code
            // size, the scale is at least 1 whenever qrWidth is positive.
            val multiple = minOf(outputWidth / qrWidth, outputHeight / qrHeight)
            val leftPadding = (outputWidth - width * multiple) / 2
            val topPadding = (outputHeight - height * multiple) / 2
            if (outputWidth < 1 || outputHeight < 1) {
                throw IllegalArgumentException("Both dimensions must be greater than 0")
            }

            // One bit per output pixel, packed 32 to an int per row
            val rowSize = (outputWidth + 31) / 32
            // rowSize rounds the width up to whole ints, so a 100-pixel row uses 4 ints (128 bits)
            // and the last 28 bits stay clear.
            val bits = IntArray(rowSize * outputHeight)

            var outputY = topPadding
            for (inputY in 0 until height) {
                var outputX = leftPadding
                for (inputX in 0 until width) {
                    // Only a module value of 1 is drawn; every other cell leaves its bits clear
                    // and shows the background color.
                    if (matrix.get(inputX, inputY).toInt() == 1) {
                        // Fill a multiple x multiple square for this module
                        if (outputY < 0 || outputX < 0) {
                            throw IllegalArgumentException("Left and top must be nonnegative")
                        }
                        if (multiple < 1) {
                            throw IllegalArgumentException("Height and width must be at least 1")
                        }
                        val right = outputX + multiple
                        val bottom = outputY + multiple
                        if (bottom > outputHeight || right > outputWidth) {
                            throw IllegalArgumentException("The region must fit inside the matrix")
                        }
                        for (y in outputY until bottom) {
                            val offset = y * rowSize
                            for (x in outputX until right) {
                                // Pixel x of row y is bit (x and 31) of int x / 32 in that row;
                                // the color pass below reads the bits back with the same layout.
                                bits[x / 32 + offset] = bits[x / 32 + offset] or (1 shl (x and 0x1f))
                            }
                        }
                    }
                    // The column advances for every module, dark or light, so the blocks stay on a
                    // fixed grid.
                    outputX += multiple
                }
                outputY += multiple
            }

            // The bitmap takes the output size (square, as the code is), which grows past the
            // requested sizePx to fit the whole code.
            val sizePx = outputWidth
            val bitmap = Bitmap.createBitmap(sizePx, sizePx, bitmapConfig)
            val pixels = IntArray(sizePx * sizePx)
            for (y in 0 until sizePx) {
                val offset = y * sizePx
                for (x in 0 until sizePx) {
                    val set = ((bits[x / 32 + y * rowSize] ushr (x and 0x1f)) and 0x01) != 0
                    pixels[offset + x] = when (set) {
                        true -> qrColors.main
                        false -> qrColors.background
                    }
                }
            }
            // The stride equals the width, so pixels is copied row by row into the whole bitmap.
            bitmap.setPixels(pixels, 0, sizePx, 0, 0, sizePx, sizePx)

            Result.success(bitmap)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
