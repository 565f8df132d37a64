/*
 * Wires the sign-agreement screen to its view model: it loads the accepted offer into state and
 * forwards one-off navigation events to the caller. startSigning runs first, then fetchOffer's
 * result is cast to OfferAccepted; on success the screen view is tracked and state gets isLoading
 * false with the new entity, while errors go to onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import app.analytics.events.BusinessFundingSignAgreement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled
import kotlinx.coroutines.launch
import app.lending.state.OfferAccepted
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

@Composable
internal fun SignAgreementScreenEffect(
    viewModel: SignAgreementViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute) -> Unit,
) {
    // Keyed on viewModel, so it reruns only when a different view model instance is passed, not on
    // each recomposition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.startSigning()
        // Launched in viewModelScope rather than the effect's scope, so the fetch keeps running
        // even if the effect is cancelled.
        viewModel.viewModelScope.launch {
            viewModel
                .loadAgreement.repository
                .fetchOffer(null, null)
                .map { it as OfferAccepted }
                .onSuccess {
                    with(viewModel) {
                        tracker.trackScreen(BusinessFundingSignAgreement(trackingCategory, it.isPreApproved))
                    }
                    // copy keeps every other field of the current state unchanged.
                    viewModel.state.value = viewModel.stateFlow.value.copy(
                        isLoading = false,
                        entity = it,
                    )
                }
                .onError { viewModel.onError(it) }
        }
        // Navigation events reach the caller through this observer, which is bound to
        // lifecycleOwner and removed when the effect leaves the composition.
        viewModel.singleEvent.observe(lifecycleOwner) { onNavigationEvent(it) }
        viewModel.singleEvent.removeObserversWhenCancelled(lifecycleOwner)
    }
}
