/*
 * Fetches the receipt for the options' location and id, turns its url into a QR code bitmap, and
 * emits the result to stateEvent. An error emits only a non-loading state with no url or bitmap
 * set.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend

internal fun ReceiptQrCodeViewModel.loadData() {
    viewModelScope.launch {
        var result = pager.repository.getReceipt(options.locationId, options.id)
        // An error shows the non-loading state; a failure while doing so becomes the result
        try {
            when (result) {
                is SuccessResult<*> -> Unit
                is ErrorResult -> stateEvent.tryEmit(ReceiptQrCodeState(isLoading = false))
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        result.onSuccessSuspend {
            // A null receiptUrl is passed here as an empty string, while the emitted state keeps
            // the url null.
            val bitmap = qrCodeRepository.getQrCodeBitMapFromUrl(it.receiptUrl.orEmpty(), 512)
            // A missing bitmap is only logged; the state is still emitted with the url and with
            // loading cleared.
            if (bitmap == null) {
                Logger.d(IllegalStateException("QR code bitmap for ${it.receiptUrl} is null"))
            }
            stateEvent.tryEmit(ReceiptQrCodeState(
                url = it.receiptUrl, bitmap = bitmap, isLoading = false)
            )
        }
    }
}
