/*
 * Sends a reversal for a transaction through refundInteractor in the same shape as the refund
 * flow: mark jobs active, dispatch, and route any error result or exception to handleFailure. On
 * success, onReverseSuccess tracks a ReversalResult straight away. One second later, on the main
 * dispatcher, it ends the loading state and shows the mapped result.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import app.analytics.events.ReversalResult
import androidx.lifecycle.viewModelScope
import app.payment.ReverseRequestEntity as ReverseRequest
import app.transactions.TransactionRequestType
import app.constants.ErrorResult
import app.constants.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

internal suspend fun PaymentResultViewModel.requestReverseGraphQL(
    transactionId: String,
    locationId: String,
    amountWithCurrency: String,
) {
    try {
        // Unlike the refund request, a reversal carries no amount, reason or notes.
        // amountWithCurrency is only passed on to the result mapper and to handleFailure.
        onJobsActive()
        when (
            val result = refundInteractor.dispatchEvent(
                ReverseRequest(transactionId = transactionId, locationId = locationId),
            )
        ) {
            is SuccessResult<*> -> onReverseSuccess(
                amountWithCurrency = amountWithCurrency,
                txId = transactionId,
                returnStatus = result.data as PaymentStatusEntity,
            )
            is ErrorResult -> handleFailure(
                amountWithCurrency = amountWithCurrency,
                txId = transactionId,
                error = result.error,
            )
        }
    } catch (e: Exception) {
        // Exceptions from the dispatch, or from casting the success data, end in the same failure
        // path as an ErrorResult.
        handleFailure(amountWithCurrency = amountWithCurrency, txId = transactionId, error = e)
    }
}

private fun PaymentResultViewModel.onReverseSuccess(
    amountWithCurrency: String,
    txId: String,
    returnStatus: PaymentStatusEntity,
) {
    // This coroutine is launched without waiting, so the tracking below runs first. Because of the
    // delay, onAllJobsDone and the result screen come at least one second after the response.
    viewModelScope.launch(context = Dispatchers.Main) {
        delay(1000L)
        onAllJobsDone()
        // The status goes through the refund mapper, and the branch follows
        // transactionRequestType, so a reversal response can still show a refund result.
        val result = resultMapper.mapRefundStatus(returnStatus, amountWithCurrency)
        when (transactionRequestType) {
            TransactionRequestType.REFUND -> {
                showRefundResult(result, txId)
            }
            TransactionRequestType.REVERSAL -> {
                showReversalResult(result)
            }
            else -> {
                handleFailure(
                    amountWithCurrency = amountWithCurrency,
                    txId = txId,
                    error = Exception("Error updating transaction"),
                )
            }
        }
    }

    // Only approved, declined and failed statuses are tracked, and for approvals the id is
    // formatted with no code.
    when (returnStatus) {
        is PaymentStatusEntity.ApprovedEntity -> {
            tracker.track(
                ReversalResult(
                    id = errorMessageFormatter.format(code = null, transactionId = txId),
                    result = "Approved",
                    errorMessage = null,
                ),
            )
        }
        is PaymentStatusEntity.DeclinedEntity -> {
            tracker.track(
                ReversalResult(
                    id = errorMessageFormatter.format(code = "Declined", transactionId = txId),
                    result = "Declined",
                    errorMessage = "Declined",
                ),
            )
        }
        is PaymentStatusEntity.FailedEntity -> {
            tracker.track(
                ReversalResult(
                    id = errorMessageFormatter.format(code = "Failed", transactionId = txId),
                    result = "Failed",
                    errorMessage = "Failed",
                ),
            )
        }
    }
}
