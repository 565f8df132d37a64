/*
 * Holds the QR screen state, which by default is loading, with no URL or bitmap.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import android.graphics.Bitmap

internal data class ReceiptQrCodeState(
    val isLoading: Boolean = true,
    val url: String? = null,
    val bitmap: Bitmap? = null
)
