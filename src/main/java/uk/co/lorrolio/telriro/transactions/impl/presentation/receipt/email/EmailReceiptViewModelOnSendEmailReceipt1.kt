/*
 * Sends an email receipt for the view model's transaction inside viewModelScope and then handles
 * the result in two passes. The first pass reacts only to an error: it sets the UI to ERROR,
 * clears loading and tracks an "error" event. The second pass reacts only to success: it tracks
 * "receiptSent" and sets the UI to SENT. Because result is a var, a throw in the first pass
 * replaces it with an ErrorResult, and the second pass then skips the success branch.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.lifecycle.viewModelScope
import com.altalix.analytics.ScreenEvent2
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import tracking.buildTransactionParams
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal fun EmailReceiptViewModel.onSendEmailReceipt(email: String) {
    viewModelScope.launch {
        // The repository takes the location id before the transaction id, which is the reverse of
        // the tracking params below.
        var result = interactor.repository
            .sendEmailReceipt(details.locationId, details.transactionId, email)
        // A failure inside the error handler turns the result into an error
        try {
            when (result) {
                is SuccessResult -> Unit
                is ErrorResult -> {
                    // copy keeps every other field of the current state, such as the entered
                    // email, and changes only uiState and isLoading.
                    mutableUiState.value = mutableUiState.value.copy(
                            uiState = EmailReceiptState.UIState.ERROR,
                            isLoading = false
                    )
                    // The ids are read into locals so that buildTransactionParams gets the
                    // transaction id first and the location id second.
                    val transactionId = details.transactionId
                    val locationId = details.locationId
                    tracker.track(
                            ScreenEvent2(
                                    "error",
                                    TrackingCategory.DIGITAL_RECEIPT.trackedValue,
                                    buildTransactionParams(transactionId, locationId)
                            )
                    )
                }
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        // A failure inside the success handler is swallowed
        try {
            when (result) {
                is SuccessResult -> {
                    val transactionId = details.transactionId
                    val locationId = details.locationId
                    tracker.track(
                            ScreenEvent2(
                                    "receiptSent",
                                    TrackingCategory.DIGITAL_RECEIPT.trackedValue,
                                    buildTransactionParams(transactionId, locationId)
                            )
                    )
                    mutableUiState.value = mutableUiState.value.copy(uiState = EmailReceiptState.UIState.SENT)
                }
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }
}
