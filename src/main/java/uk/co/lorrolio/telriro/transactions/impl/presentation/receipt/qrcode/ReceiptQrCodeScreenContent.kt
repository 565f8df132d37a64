/*
 * Renders the receipt QR code screen by passing the state and the back, share and retry callbacks
 * straight to n7_2.d.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2

// Body of the receipt QR code scaffold
@Composable
internal fun ReceiptQrCodeScreenContent(
    state: ReceiptQrCodeState,
    onBackClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onRetryClicked: () -> Unit
) {
    // The arguments go through unchanged, and this function keeps no state of its own.
    n7_2.d(
        state,
        onBackClicked,
        onShareClicked,
        onRetryClicked
    )
}
