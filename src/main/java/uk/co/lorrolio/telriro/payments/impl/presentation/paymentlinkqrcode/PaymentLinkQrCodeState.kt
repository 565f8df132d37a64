/*
 * Screen state that holds the generated QR bitmap, which is null until generation finishes.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import android.graphics.Bitmap

internal data class PaymentLinkQrCodeState(
    val imageBitmap: Bitmap? = null
)
