/*
 * Loads the offer for the next-steps screen: fetchStatus marks loading, then fetches in
 * viewModelScope; on success it tracks an analytics event and stores the offer, on error it stores
 * the throwable, and both paths clear loading.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import androidx.lifecycle.viewModelScope
import app.analytics.events.OfferAcceptedEvent
import kotlinx.coroutines.launch
import app.presets.OnceValue
import app.lending.state.OfferAccepted
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

public fun NextStepsViewModel.fetchStatus() {
    mutableState.value = state.value.copy(isLoading = true)

    viewModelScope.launch {
        // The result is cast to OfferAccepted before the success and error handlers run.
        interactor.repository.fetchOffer(null, null)
            .map { it as OfferAccepted }
            .onSuccess { offer -> onFetchStatusSuccess(offer) }
            .onError { error -> onError(error) }
    }
}

private fun NextStepsViewModel.onFetchStatusSuccess(offer: OfferAccepted) {
    tracker.track(OfferAcceptedEvent(trackingCategory, offer.isPreApproved))

    mutableState.value = state.value.copy(isLoading = false, entity = offer)
}

private fun NextStepsViewModel.onError(error: Throwable) {
    mutableState.value = state.value.copy(isLoading = false, error = OnceValue(error))
}
