/*
 * Public front for InternalQrCodeMapper. It builds one inner mapper per instance from
 * contextProvider and forwards the toBitmap arguments by name. The Result type is widened to
 * Bitmap?, although the inner mapper returns a non-null bitmap on success.
 */
package com.altalix.qrcodeRender

import android.graphics.Bitmap
import app.qrcode.QrCodeColors
import com.altalix.qrcodeRender.RenderContextSupplier as ScreenArgumentsSupplier

public class QrCodeMapper internal constructor(
    contextProvider: ScreenArgumentsSupplier,
) {
    private val mapper = InternalQrCodeMapper(contextProvider)

    public suspend fun toBitmap(
        text: String,
        sizePx: Int,
        marginPx: Int,
        bitmapConfig: Bitmap.Config,
        qrColors: QrCodeColors,
    ): Result<Bitmap?> = mapper.toBitmap(
        text = text,
        sizePx = sizePx,
        marginPx = marginPx,
        bitmapConfig = bitmapConfig,
        qrColors = qrColors,
    )
}
