/*
 * Keeps the virtual terminal creation screen state in LiveData and writes setup failures into it.
 * The screen starts loading; init clears that flag on the main dispatcher, calls
 * launchPaymentConfigLoad and records a screen view. A failure in the first step goes to
 * handleError, which ends loading and stores the throwable for the UI. Every update copies the
 * current state, so mutableState must always hold a value.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.mlkit.common.sdkinternal.b_2
import dispatchers.DispatcherProvider
import app.analytics.events.VirtualTerminalSetupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.GetLocationPaymentConfigInteractor
import uk.co.lorrolio.telriro.payments.impl.presentation.AmountConstants
import virtualterminal.GetVirtualTerminalInteractor
import navigation.NavigationEvent as CreateVirtualTerminalEvent
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalArguments as CreateVirtualTerminalNavigatorImpl

internal class CreateVirtualTerminalViewModel(
    private val dispatcherProvider: DispatcherProvider,
    internal val createVirtualTerminalPaymentUseCase: GetVirtualTerminalInteractor,
    internal val interactor: GetLocationPaymentConfigInteractor,
    private val helper: b_2,
    private val navigator: CreateVirtualTerminalNavigatorImpl,
    internal val analyticsTracker: AnalyticsTracker,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starting values: loading on, button off, billing collection, minimum shown as 0.01, maximum
     * shown as 0.00 with a zero maximum value.
     */
    internal val mutableState = MutableLiveData<CreateVirtualTerminalState>(
        CreateVirtualTerminalState(
            isLoading = true,
            error = null,
            currency = null,
            inputAmount = null,
            orderReference = "",
            description = "",
            validationError = null,
            hasCheckedPreAuth = false,
            selectedCollectionOption = VirtualTerminalCollectionOption.BILLING,
            enableButton = false,
            minAmountFormatted = "0.01",
            maxAmountFormatted = "0.00",
            maxAmountVal = AmountConstants.ZERO_AMOUNT
        )
    )

    /**
     * Observers get this read-only view, so only this class can write the state.
     */
    val state: LiveData<CreateVirtualTerminalState> = mutableState
    internal val eventLog = SingleUpdateLiveData<CreateVirtualTerminalEvent>()

    /**
     * A missing saved-state entry gives an empty string rather than null.
     */
    internal val locationId: String = handle.get<String>(LOCATION_ID_KEY).orEmpty()

    init {
        // Runs on Main because LiveData.value may only be set from the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Clears loading and any earlier error while keeping all other fields.
                mutableState.value = getCurrentState().copy(
                    isLoading = false,
                    error = null
                )
            } catch (throwable: Throwable) {
                // Any throwable from the copy ends up in state instead of escaping the coroutine.
                handleError(throwable)
            }
        }

        // Called after the first launch is queued, not after it finishes.
        launchPaymentConfigLoad()

        analyticsTracker.trackScreen(VirtualTerminalSetupView.instance)
    }

    /**
     * Throws IllegalArgumentException if the state is null; the initial value prevents that unless
     * null is later set.
     */
    internal fun getCurrentState() = requireNotNull(mutableState.value)

    /**
     * Sets value directly, so it must be called on the main thread like the init block.
     */
    internal fun handleError(throwable: Throwable) {
        mutableState.value = getCurrentState().copy(
            isLoading = false,
            error = OnceValue(throwable)
        )
    }

    companion object {
        /**
         * Saved-state key that locationId is read from.
         */
        const val LOCATION_ID_KEY = "location_id_payment_link"
    }
}
