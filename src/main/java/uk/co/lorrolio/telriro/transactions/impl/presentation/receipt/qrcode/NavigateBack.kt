package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

/**
 * The done event: the fragment leaves the receipt QR code screen.
 */
internal data object NavigateBack : ReceiptQrCodeBase()
