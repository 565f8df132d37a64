/*
 * Holds the state of the payment link branding settings screen in one mutable flow and starts
 * loading the saved settings as soon as it is built. The action classes write state.value
 * directly, while the screen reads the read-only stateFlow view of the same flow.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import androidx.lifecycle.viewModelScope

import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import usecase.GetPaymentSettingsUseCase

import app.navigation3.ImageState
import app.navigation3.PaymentLinkSettingsState

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.paymentlinksettings.UpdatePaymentLinkSettingsInteractor

class PaymentLinkSettingsViewModel @Inject constructor(
    val paymentLinkRepo: GetPaymentSettingsUseCase,
    internal val logoHelper: UploadSettingsFileInteractor,
    val interactor: UpdatePaymentLinkSettingsInteractor,
    internal val analyticsTracker: AnalyticsTracker,
    val locationId: String
) : BaseViewModel() {

    /**
     * Analytics screen event reported for this screen.
     */
    override val screenEvent: ScreenEvent2 =
        BrandingPage.brandingPage
    /**
     * isLoading starts true because loading is launched during construction, and both images start
     * empty.
     */
    val state = MutableStateFlow(
        PaymentLinkSettingsState(
            isLoading = true,
            isLoadingSave = false,
            logoUrlState = ImageState(),
            favIconUrlState = ImageState(),
            message = null
        )
    )
    val stateFlow: StateFlow<PaymentLinkSettingsState> = state.asStateFlow()
    /**
     * This block comes after state because Kotlin runs initializers in declaration order, so the
     * flow already exists when loadPaymentSettings runs.
     */
    init {
        viewModelScope.launch { loadPaymentSettings() }
    }

    /**
     * Builds the view model for one location; the settings screen hands it to hiltViewModel with
     * the location id (as PaymentLinkSettingsCallback builds it in the DI code).
     */
    interface Factory {
        fun create(locationId: String): PaymentLinkSettingsViewModel
    }
}
