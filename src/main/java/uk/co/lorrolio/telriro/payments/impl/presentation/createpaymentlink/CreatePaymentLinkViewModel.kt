/*
 * Keeps the create-payment-link screen state in a MutableLiveData, which is exposed read-only as
 * state and starts from defaults built from the saved-state arguments. Construction starts the
 * payment config load and logs a setup view. createLink switches the state to loading and starts
 * link creation in a coroutine. showError ends loading and records the failure for both the view
 * and analytics.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PayByBankSetupView
import app.analytics.events.PaymentLinkErrorEvent
import app.analytics.events.PaymentLinkSetupView
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import paymentlink.PaymentLinkCreated
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.GetLocationPaymentConfigInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder
import uk.co.lorrolio.telriro.payments.impl.presentation.AmountConstants

internal class CreatePaymentLinkViewModel(
    val dispatcherProvider: DispatcherProvider,
    internal val paymentInteractor: PaymentRepoHolder,
    internal val collectionInteractor: GetLocationPaymentConfigInteractor,
    private val sdkHelper: b_2,
    internal val tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing location argument gives an empty string, which is still passed on to the config
     * load and to link creation.
     */
    val locationId: String = savedStateHandle.get<String>("location_id_payment_link") ?: ""
    val isPayByBank: Boolean = (savedStateHandle.get<Boolean>("isPayByBank") ?: false)
    internal val mutableState = MutableLiveData(CreatePaymentLinkState(
            isLoading = false,
            validationError = null,
            enableButton = false,
            error = null,
            currency = null,
            inputAmount = null,
            description = "",
            orderReference = "",
            selectedCollectionOption = CollectionOption.BILLING,
            hasCheckedPreAuth = false,
            minAmountFormatted = "0.01",
            maxAmountFormatted = "0.00",
            maxAmountVal = AmountConstants.ZERO_AMOUNT,
            isPayByBank = isPayByBank
    ))

    val state: LiveData<CreatePaymentLinkState> = mutableState

    val errorHandler = SingleUpdateLiveData<PaymentLinkCreated>()

    /**
     * Throws IllegalStateException if the LiveData value is null; the initial value above keeps it
     * non-null unless null is assigned later.
     */
    val currentState: CreatePaymentLinkState
        get() = requireNotNull(mutableState.value)

    init {
        // The config loads inside a coroutine, so construction does not wait for it.
        viewModelScope.launch(dispatcherProvider.main) {
            loadPaymentConfig(locationId)
        }
        val setupView = if (isPayByBank) PayByBankSetupView.instance else PaymentLinkSetupView.instance
        tracker.trackView(setupView)
    }

    fun createLink(buttonText: String) {
        val value = state.value
        // Does nothing while a validation error is present or no amount has been entered, so a
        // button tap in those states is ignored.
        if (value != null && value.validationError == null) {
            val amount = value.inputAmount
            if (amount != null) {
                // Loading is set synchronously, before the coroutine starts, so the view can show
                // progress at once.
                mutableState.value = currentState.copy(isLoading = true)
                val locationId = this.locationId
                viewModelScope.launch(dispatcherProvider.main) {
                    createLink(locationId, amount, buttonText)
                }
            }
        }
    }

    fun showError(e: Throwable) {
        val cs = currentState
        // Clears loading and wraps the error in OnceValue for the view; the same throwable is then
        // sent to analytics.
        mutableState.value = cs.copy(isLoading = false, error = OnceValue(e))
        tracker.trackEvent(PaymentLinkErrorEvent(e))
    }
}
