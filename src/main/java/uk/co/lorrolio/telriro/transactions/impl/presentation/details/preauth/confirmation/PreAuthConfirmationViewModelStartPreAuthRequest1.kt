/*
 * Runs a pre-auth release or collection in viewModelScope. It marks the state loading and sends
 * the request that matches preAuthOption. On success it clears loading and posts the result with
 * the formatted amount to lock, which the fragment's observer turns into navigation. A returned
 * Failure or a thrown exception clears loading and sets an error instead.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import androidx.lifecycle.viewModelScope
import errors.UiError
import kotlinx.coroutines.launch
import outcome.Failure
import outcome.Success
import app.payment.CollectionRequestEntity as CollectionRequest
import app.payment.ReleaseRequestEntity as ReleaseRequest
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

fun PreAuthConfirmationViewModel.startPreAuthRequest(
        transactionId: String,
        locationId: String,
        amountWithCurrency: String
) {
    viewModelScope.launch {
        try {
            state.value = currentState().copy(isLoading = true)
            // The payment-link options send the same requests with the final flag set to true.
            // Only collections carry pendingRequests, the minor-unit amount set by the fragment.
            val result = when (preAuthOption) {
                PreAuthOption.RELEASE -> transactionsInteractor.processPreAuth(
                        ReleaseRequest(transactionId, locationId, false)
                )
                PreAuthOption.COLLECT -> transactionsInteractor.processPreAuth(
                        CollectionRequest(transactionId, pendingRequests, locationId, false)
                )
                PreAuthOption.RELEASE_PAYMENT_LINK -> transactionsInteractor.processPreAuth(
                        ReleaseRequest(transactionId, locationId, true)
                )
                PreAuthOption.COLLECT_PAYMENT_LINK -> transactionsInteractor.processPreAuth(
                        CollectionRequest(transactionId, pendingRequests, locationId, true)
                )
            }
            when (result) {
                is Success -> {
                    state.value = currentState().copy(isLoading = false)
                    // Loading is cleared before posting, so the screen leaves its loading state
                    // before the navigator handles the result.
                    lock.postValue(Pair(result.value, amountWithCurrency))
                }
                is Failure -> {
                    state.value = currentState().copy(isLoading = false, error = UiError(result.throwable))
                }
            }
        } catch (e: Exception) {
            // An exception thrown while building or sending the request ends the same way as a
            // Failure result.
            state.value = currentState().copy(isLoading = false, error = UiError(e))
        }
    }
}
