/*
 * Sends a refund for a transaction through refundInteractor and turns the outcome into screen
 * state and an analytics event on PaymentResultViewModel. requestRefundGraphQL marks jobs active,
 * dispatches the request, and passes any error result or thrown exception to handleFailure. On
 * success, onRefundSuccess reports the outcome to the tracker at once and updates the screen in a
 * coroutine on the main dispatcher one second later.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import app.analytics.events.RefundResult
import androidx.lifecycle.viewModelScope
import app.money.Money
import app.payment.RefundRequestEntity as RefundRequest
import app.transactions.TransactionRequestType
import app.constants.ErrorResult
import app.constants.SuccessResult
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

internal suspend fun PaymentResultViewModel.requestRefundGraphQL(
    transactionId: String,
    locationId: String,
    amount: BigDecimal,
    refundReason: String,
    refundNotes: String,
    isFaceToFace: Boolean,
    amountWithCurrency: String,
) {
    try {
        onJobsActive()
        // The amount is sent as an Int scaled by Money.HUNDRED. toInt drops any remaining fraction
        // and keeps only the low 32 bits if the product is too large, so with a scale of 100 the
        // amount 12.345 becomes 1234.
        when (
            val result = refundInteractor.dispatchEvent(
                RefundRequest(
                    txId = transactionId,
                    txAmount = amount.multiply(Money.HUNDRED).toInt(),
                    merchantId = locationId,
                    refundReason = refundReason,
                    refundNotes = refundNotes,
                    isFaceToFace = isFaceToFace,
                ),
            )
        ) {
            is SuccessResult<*> -> onRefundSuccess(
                refundStatus = result.data as PaymentStatusEntity,
                amountWithCurrency = amountWithCurrency,
                txId = transactionId,
            )
            is ErrorResult -> handleFailure(
                amountWithCurrency = amountWithCurrency,
                txId = transactionId,
                error = result.error,
            )
        }
    } catch (e: Exception) {
        // Any exception, including a failed cast of the success data to PaymentStatusEntity, ends
        // in the same failure path as an ErrorResult.
        handleFailure(amountWithCurrency = amountWithCurrency, txId = transactionId, error = e)
    }
}

private fun PaymentResultViewModel.onRefundSuccess(
    refundStatus: PaymentStatusEntity,
    amountWithCurrency: String,
    txId: String,
) {
    // This coroutine runs after the function returns, so the tracking below is sent before the
    // screen shows the result.
    viewModelScope.launch(context = Dispatchers.Main) {
        delay(1000L)
        // onAllJobsDone is reached only after the one-second delay, and only if viewModelScope is
        // still active.
        onAllJobsDone()
        val result = resultMapper.mapRefundStatus(refundStatus, amountWithCurrency)
        // The screen branch follows transactionRequestType, not the kind of request that was sent,
        // and any other type is reported through handleFailure.
        when (transactionRequestType) {
            TransactionRequestType.REFUND -> showRefundResult(result, txId)
            TransactionRequestType.REVERSAL -> showReversalResult(result)
            else -> {
                handleFailure(
                    amountWithCurrency = amountWithCurrency,
                    txId = txId,
                    error = Exception("Error updating transaction"),
                )
            }
        }
    }

    // The analytics id comes from errorMessageFormatter, with no code for approvals and the status
    // name for declines and failures.
    when (refundStatus) {
        is PaymentStatusEntity.ApprovedEntity -> {
            tracker.track(
                RefundResult(
                    id = errorMessageFormatter.format(code = null, transactionId = txId),
                    result = "Approved",
                    errorMessage = null,
                ),
            )
        }
        is PaymentStatusEntity.DeclinedEntity -> {
            tracker.track(
                RefundResult(
                    id = errorMessageFormatter.format(code = "Declined", transactionId = txId),
                    result = "Declined",
                    errorMessage = "Declined",
                ),
            )
        }
        is PaymentStatusEntity.FailedEntity -> {
            tracker.track(
                RefundResult(
                    id = errorMessageFormatter.format(code = "Failed", transactionId = txId),
                    result = "Failed",
                    errorMessage = "Failed",
                ),
            )
        }
    }
}
