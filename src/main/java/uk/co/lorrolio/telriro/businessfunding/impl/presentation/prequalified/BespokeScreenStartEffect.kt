/*
 * Start effect for the bespoke-offer screen: it logs a screen view under the contract screen name,
 * asks the view model to fetch the selected offer, then forwards each value from the view model's
 * events to the navigation callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

suspend fun bespokeScreenStartEffect(
    viewModel: BusinessFundingViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute) -> Unit,
) {
    viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_CONTRACT)
    viewModel.fetchSelectedOffer()
    viewModel.events.observe(lifecycleOwner) { onNavigationEvent(it) }
}
