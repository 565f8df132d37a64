/*
 * Immutable snapshot of the create-payment-link form that CreatePaymentLinkViewModel publishes
 * through LiveData. Each change is made by copying it with new field values, so a view sees new
 * data only when the view model sets a new state.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import app.presets.OnceValue
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class CreatePaymentLinkState(
    val isLoading: Boolean,
    val validationError: AmountValidationError?,
    val enableButton: Boolean,
    val error: OnceValue<Throwable>?,
    val currency: CurrencyType?,
    val inputAmount: BigDecimal?,
    val description: String,
    val orderReference: String,
    val selectedCollectionOption: CollectionOption,
    val hasCheckedPreAuth: Boolean,
    val minAmountFormatted: String,
    val maxAmountFormatted: String,
    val maxAmountVal: BigDecimal,
    val isPayByBank: Boolean,
)
