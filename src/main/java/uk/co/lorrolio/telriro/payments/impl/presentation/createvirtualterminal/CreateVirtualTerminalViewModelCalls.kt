/*
 * Gives the virtual terminal view model, its state and its analytics event the parameter names the
 * screen actions and config load use, each forwarding unchanged to the underlying member. The copy
 * overload takes only the loading, error, currency and amount-bound fields, defaulting each to the
 * current value, and passes them on under the state's own field names. The event builder maps each
 * string argument to the like-named event field, such as totalAmount to amount.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.lifecycle.MutableLiveData
import app.analytics.events.ProceedToPaymentVirtualTerminal
import app.presets.OnceValue
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** The screen actions' names for the view model's state holder and its current value. */
internal val CreateVirtualTerminalViewModel.uiState: MutableLiveData<CreateVirtualTerminalState>
    get() = mutableState

/**
 * A getter with no backing field, so each read calls getCurrentState() again rather than reusing
 * an earlier value.
 */
internal val CreateVirtualTerminalViewModel.currentState: CreateVirtualTerminalState
    get() = getCurrentState()

/** The config load's names for the amount bounds. */
internal fun CreateVirtualTerminalState.copy(
    isLoading: Boolean = this.isLoading,
    error: OnceValue<Throwable>? = this.error,
    currency: CurrencyType? = this.currency,
    minAmountText: String = this.minAmountFormatted,
    maxAmountText: String = this.maxAmountFormatted,
    maxAmount: BigDecimal = this.maxAmountVal
) = copy(
    isLoading = isLoading,
    error = error,
    currency = currency,
    minAmountFormatted = minAmountText,
    maxAmountFormatted = maxAmountText,
    maxAmountVal = maxAmount
)

/** The pay button's names for the proceed-to-payment event. */
internal fun ProceedToPaymentVirtualTerminal(
    buttonText: String,
    locationId: String,
    paymentIntentId: String,
    totalAmount: String,
    orderReference: String,
    description: String,
    isPreAuthCapable: String,
    collectionOption: String
) = ProceedToPaymentVirtualTerminal(
    buttonText = buttonText,
    locationId = locationId,
    paymentIntentId = paymentIntentId,
    amount = totalAmount,
    orderReference = orderReference,
    description = description,
    collectFundsLater = isPreAuthCapable,
    addressCollectionOption = collectionOption
)
