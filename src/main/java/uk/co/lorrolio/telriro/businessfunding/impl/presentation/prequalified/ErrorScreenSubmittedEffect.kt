/*
 * Start effect for the application-submitted screen: it records a screen view under that screen
 * name and relays each value from the view model's events to the navigation callback. Unlike the
 * bespoke start effect, it fetches nothing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

suspend fun errorScreenSubmittedEffect(
    viewModel: BusinessFundingViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute) -> Unit,
) {
    viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_APPLICATION_SUBMITTED)
    viewModel.events.observe(lifecycleOwner) { onNavigationEvent(it) }
}
