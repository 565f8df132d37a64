/*
 * Retries the offer load with the current amount, but only when that amount lies within the
 * entity's minimum and maximum.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.analytics.events.BusinessFundingClickedTryAgain as FundingTryAgainClicked

internal class RetryReference(private val viewModel: FlexibleOffersViewModel) :
    () -> Unit {
    override fun invoke() {
        (viewModel.uiStateFlow.value.inputAmount?.toDouble() ?: 0.0).let { amount ->
            val min = viewModel.uiStateFlow.value.entity.minimumAmount()
            val max = viewModel.uiStateFlow.value.entity.maximumAmount()
            // An out-of-range amount does nothing: no analytics, no state change and no reload.
            // This includes a missing amount, read as 0, whenever the minimum is above 0.
            if (amount in min..max) {
                viewModel.analyticsTracker.track(FundingTryAgainClicked(viewModel.trackingCategory))
                viewModel.uiState.value = viewModel.uiStateFlow.value.copy(
                    inputAmount = amount,
                    isEditing = false,
                    isReloading = true
                )
                viewModel.reloadOffers(amount)
            }
        }
    }
}
