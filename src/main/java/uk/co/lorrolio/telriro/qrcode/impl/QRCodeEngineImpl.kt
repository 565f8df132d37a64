/*
 * Renders the given text as a QR code bitmap of the requested pixel size, black on white with a
 * margin of 1 in RGB_565, and gives null when the mapper's result holds no value.
 */
package uk.co.lorrolio.telriro.qrcode.impl

import android.graphics.Bitmap
import android.graphics.Color
import app.qrcode.QrCodeColors
import com.altalix.qrcodeRender.QrCodeMapper

class QRCodeEngineImpl(
    private val renderer :QrCodeMapper
) {

    suspend fun getQrCodeBitMapFromUrl(url: String,size: Int): Bitmap? {
        return renderer.toBitmap(
            text = url,
            sizePx = size,
            marginPx = 1,
            bitmapConfig = Bitmap.Config.RGB_565,
            qrColors = QrCodeColors(
                Color.BLACK,
                Color.WHITE
            )
        ).getOrNull()
    }
}
