/*
 * Loads the payment config for the view model's location and copies its currency and maximum into
 * state. It also formats 0.01 and the maximum with b_2.b for display. A returned error is passed
 * to showError, and so is any throwable raised while applying the config.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun CreatePaymentLinkViewModel.loadPaymentConfig() {
    var result = collectionInteractor.invoke(locationId)
    // A failure while applying the config is handled like a failed request.
    try {
        when (result) {
            is SuccessResult -> {
                val currencyType = result.data.currencyType
                // maxAmountVal is the bound AmountChangedRef checks later. An amount that was
                // already entered is not checked again here.
                mutableState.value = currentState().copy(
                    currency = currencyType,
                    minAmountText = b_2.b(BigDecimal("0.01"), currencyType),
                    maxAmountText = b_2.b(result.data.maxPaymentAmount, currencyType),
                    maxAmountVal = result.data.maxPaymentAmount
                )
            }
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> showError(result.throwable)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}
