/*
 * Records a payment-plan click and stores the chosen entity as the selected offer, leaving the
 * other state fields unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.analytics.events.BusinessFundingClickedPaymentPlan as FundingPaymentPlanClicked
import app.lending.state.BusinessFundingOffersEntity

internal class SelectOfferReference(private val viewModel: FlexibleOffersViewModel) :
    (BusinessFundingOffersEntity) -> Unit {

    override fun invoke(entity: BusinessFundingOffersEntity) {
        viewModel.analyticsTracker.track(FundingPaymentPlanClicked(viewModel.trackingCategory))

        // ContinueReference later reads this selection.
        viewModel.uiState.value = viewModel.uiStateFlow.value.copy(
            selectedOffer = entity
        )
    }
}
