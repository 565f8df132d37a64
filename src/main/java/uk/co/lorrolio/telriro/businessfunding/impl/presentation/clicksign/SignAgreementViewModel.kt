/*
 * Keeps the agreement-signing screen state in a MutableStateFlow exposed read-only as stateFlow;
 * startSigning sets loading, and onSuccess or onError clear it, with onError also storing the
 * throwable.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import download.DelegatingWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.lending.state.OfferAccepted
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel

public class SignAgreementViewModel(
    public val loadAgreement: OfferInteractor,
    public val signAgreement: OfferInteractor,
    public val declineAgreement: OfferInteractor,
    public val cancelSigning: OfferInteractor,
    public val tracker: AnalyticsTracker,
    scheduler: DelegatingWrapper,
) : FundingViewModel(scheduler) {
    /**
     * Starts idle with no error and a default OfferAccepted; every update below copies the current
     * value, so untouched fields carry over.
     */
    internal val state = MutableStateFlow(SignAgreementState(false, OnceValue(null), OfferAccepted()))
    public val stateFlow: StateFlow<SignAgreementState> = state.asStateFlow()

    public fun onSuccess() {
        // Leaves any earlier error in place; only the loading flag changes.
        state.value = stateFlow.value.copy(isLoading = false)
    }

    public fun onError(e: Throwable) {
        state.value = stateFlow.value.copy(isLoading = false, error = OnceValue(e))
    }

    public fun startSigning() {
        state.value = stateFlow.value.copy(isLoading = true)
    }
}
