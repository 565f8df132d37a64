/*
 * On each call, starts an offer fetch in the view model's scope when the state is loading,
 * reloading or holds no offers, then subscribes the navigation callback to the single events.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

/**
 * Starts loading the offers when needed and forwards navigation events.
 */
private fun flexibleOffersEffect(
    viewModel: FlexibleOffersViewModel,
    lifecycleOwner: LifecycleOwner,
    state: State<FlexibleOffersState>,
    onNavigationEvent: (FundingRoute) -> Unit,
) {
    state.value.let { currentState ->
        if (currentState.isLoading || currentState.isReloading || currentState.offers.isEmpty()) {
            // Loading is set before the fetch is launched, so the state already reads as loading
            // while fetchOffers runs.
            viewModel.uiState.value = viewModel.uiStateFlow.value.copy(
                isLoading = true
            )
            viewModel.viewModelScope.launch {
                fetchOffers(viewModel)
            }
        }
    }

    viewModel.singleEvent.observe(lifecycleOwner) { onNavigationEvent(it) }
}
