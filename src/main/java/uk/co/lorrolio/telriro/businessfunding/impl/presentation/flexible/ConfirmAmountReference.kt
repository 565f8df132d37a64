/*
 * Confirms the typed amount by recording it for analytics, storing it as a Double with editing off
 * and reloading on, then asking the view model to reload offers for that amount.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.analytics.events.BusinessFundingClickedConfirm

internal class ConfirmAmountReference(private val viewModel: FlexibleOffersViewModel) :
    () -> Unit {
    override fun invoke() {
        // When no amount is set, the click does nothing.
        viewModel.uiStateFlow.value.inputAmount?.toDouble()?.let {
            viewModel.analyticsTracker.track(BusinessFundingClickedConfirm(it, viewModel.trackingCategory))
            viewModel.uiState.value = viewModel.uiStateFlow.value.copy(
                inputAmount = it,
                isEditing = false,
                isReloading = true
            )
            viewModel.reloadOffers(it)
        }
    }
}
