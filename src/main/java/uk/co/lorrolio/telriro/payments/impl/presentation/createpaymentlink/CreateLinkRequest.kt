/*
 * Sends a create-payment-link request built from the current form state. On success it tracks the
 * event, clears loading and posts a PaymentLinkCreated value to errorHandler. Any ErrorResult ends
 * in showError, whether the repository returned it or a throwable in the success handling produced
 * it. The two try blocks run in order: the first may replace result, and the second acts on its
 * final value.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import app.analytics.events.ClickedGeneratedPaymentLink
import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import paymentlink.PaymentLinkCreated
import app.constants.ErrorResult
import app.constants.SuccessResult

@Suppress("UnsafeCallOnNullableType")
internal suspend fun CreatePaymentLinkViewModel.createLinkRequest(
    locationId: String,
    inputAmount: BigDecimal,
    buttonText: String
) {
    // The request takes the amount in hundredths, so 12.34 becomes 1234. intValue drops any
    // further fraction, so 12.345 also becomes 1234.
    val amount = inputAmount.multiply(BigDecimal("100"))
    // isShipping is true only for BILLING_AND_SHIPPING, so BILLING sends false. Every form field
    // is read from state at the moment of the call.
    var result = paymentInteractor.repo
        .createPaymentLink(
            locationId = locationId,
            amount = amount.intValue(),
            orderReference = currentState().orderReference,
            paymentDescription = currentState().description,
            isShipping = currentState().selectedCollectionOption == CollectionOption.BILLING_AND_SHIPPING,
            isPreAuth = currentState().hasCheckedPreAuth,
            isPayByLink = isPayByBank
        )
    // A failure while handling the created link is handled like a failed request.
    try {
        when (result) {
            is SuccessResult -> {
                val paymentLinkEntity = result.data
                tracker.trackGeneratedPaymentLink(
                    ClickedGeneratedPaymentLink(
                        buttonTitle = buttonText,
                        location = this.locationId,
                        linkID = paymentLinkEntity.id,
                        amount = currentState().run {
                            // The tracked amount is the entered value, not the hundredths sent in
                            // the request.
                            b_2.b(inputAmount, currency)
                        },
                        orderReference = currentState().orderReference,
                        paymentDescription = currentState().description,
                        isPreAuth = "${currentState().hasCheckedPreAuth}",
                        collectionDetails = currentState().selectedCollectionOption.name
                    )
                )
                mutableState.value = currentState().copy(
                    isLoading = false
                )
                // locationID here comes from this.locationId, while the request itself used the
                // locationId parameter.
                errorHandler.value = PaymentLinkCreated(
                    paymentLinkId = paymentLinkEntity.id,
                    paymentLinkUrl = paymentLinkEntity.url,
                    grossAmount = inputAmount,
                    description = currentState().description,
                    currency = paymentLinkEntity.currency,
                    isPreAuth = currentState().hasCheckedPreAuth,
                    locationID = this.locationId,
                    isPayByLink = isPayByBank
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
        // A throwable from showError is caught here, so it does not leave this function.
        ErrorResult(e, true)
    }
}
