/*
 * Retry shows the loading state at once, then fetches the receipt and QR code again through
 * loadData.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

internal class ReceiptQrCodeRetryAction(private val receiver: ReceiptQrCodeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.stateEvent.tryEmit(ReceiptQrCodeState(isLoading = true))
        receiver.loadData()
    }
}
