/*
 * Holds the screen state in a MutableLiveData and validates each amount edit against maxAmount and
 * a floor of 0.01. When Continue is pressed, it posts the entered amount with currency as an
 * event. The fragment sets maxAmount, currency and the initial state before the screen is shown.
 * The state property is a read-only view of the same LiveData.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthCollectionState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthValidationError

/**
 * The view model contains the fields defining the state of the screen.
 */
public class PreAuthCollectionViewModel(public val formatter: b_2) : ViewModel() {

    /**
     * Starts with no input and a BELOW_MIN error, so Continue does nothing until the fragment
     * seeds the state or a valid amount is entered.
     */
    public val stateLiveData: MutableLiveData<PreAuthCollectionState> =
        MutableLiveData<PreAuthCollectionState>(
            PreAuthCollectionState(
                preAuthOption = PreAuthOption.RELEASE,
                error = null,
                inputAmount = null,
                maxAmount = "",
                minAmount = "",
                currency = CurrencyType.GBP,
                validationError = PreAuthValidationError.BELOW_MIN
            )
        )

    @JvmField
    public val state: LiveData<PreAuthCollectionState> = stateLiveData

    public val events = SingleUpdateLiveData<Pair<BigDecimal, CurrencyType>>()

    /**
     * Defaults to zero, so until the fragment sets it, any positive amount is reported as
     * ABOVE_MAX.
     */
    public var maxAmount: BigDecimal = BigDecimal.ZERO

    public var currency: CurrencyType = CurrencyType.GBP

    public fun getState(): PreAuthCollectionState {
        // Throws if the state value has been set to null; the initial value keeps it non-null
        // otherwise.
        return requireNotNull(stateLiveData.value)
    }

    // Rejects amounts above the pre-authorised total or below 0.01.
    public fun onAmountChanged(amount: BigDecimal?) {
        stateLiveData.value = getState().copy(
            inputAmount = amount,
            validationError = when {
                // The comparisons use compareTo, so scale is ignored. With maxAmount 50.00, an
                // input of 50 is accepted, 50.01 gives ABOVE_MAX and 0.009 gives BELOW_MIN. A null
                // amount clears the error.
                amount != null && amount > maxAmount -> PreAuthValidationError.ABOVE_MAX
                amount != null && amount < BigDecimal("0.01") -> PreAuthValidationError.BELOW_MIN
                else -> null
            }
        )
    }

    public fun onContinueClicked() {
        // Both checks must pass: a null input with no error, as after clearing the field, posts
        // nothing.
        if (getState().validationError == null) {
            state.value?.inputAmount?.also {
                // postValue dispatches to the main thread, so the observer receives the pair after
                // this call returns.
                events.postValue(
                    Pair(
                        it,
                        currency
                    )
                )
            }
        }
    }

    companion object
}
