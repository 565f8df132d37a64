/*
 * Builds the click handler for accepting the selected offer: when an offer is selected, it tracks
 * the click, shows loading, then runs the accept request in the view model's scope; with no offer
 * selected it does nothing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.events.BusinessFundingClickedAcceptOffer

internal fun onAcceptClickAction(viewModel: ReviewOfferViewModel) =
    {
        val currentState = viewModel.stateFlow.value

        val offer = currentState.selectedOffer
        val leadId = currentState.entity.leadId

        if (offer != null) {
            val event = BusinessFundingClickedAcceptOffer(trackingCategory = viewModel.trackingCategory)
            viewModel.tracker.track(event)

            // Loading is set before the coroutine starts; only the success branch of
            // onAcceptClickCoroutine clears it.
            viewModel.mutableState.value = currentState.copy(isLoading = true)

            viewModel.viewModelScope.launch {
                onAcceptClickCoroutine(
                    viewModel = viewModel,
                    leadId = leadId,
                    selectedOffer = offer,
                )()
            }
        }
    }
