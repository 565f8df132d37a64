package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

/**
 * The receipt QR code screen over its view model: back is [onBack]; share hands the receipt link
 * on (ReceiptQrCodeShareAction), retry loads the receipt again (ReceiptQrCodeRetryAction).
 */
@Composable
internal fun ReceiptQrCodeScreen(viewModel: ReceiptQrCodeViewModel, onBack: () -> Unit) {
    val state = viewModel.state.collectAsState().value
    ReceiptQrCodeScreenContent(
        state = state,
        onBackClicked = onBack,
        onShareClicked = remember(viewModel) { ReceiptQrCodeShareAction(viewModel) },
        onRetryClicked = remember(viewModel) { ReceiptQrCodeRetryAction(viewModel) },
    )
}
