package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute as NavigationEvent

/**
 * Observes Business Funding Offers Loading navigation events.
 *
 * @param viewModel The [BusinessFundingViewModel] instance to be passed from containing screen.
 * @param lifecycleOwner The [LifecycleOwner] to be passed from containing screen.
 * @param onNavigationEvent Action to handle navigation events.
 */
internal fun observeLoadingEvents(
    viewModel: BusinessFundingViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (NavigationEvent) -> Unit,
) {
    // Screen-view tracking runs first, on every call of this function.
    viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_APPLICATION_SUBMITTED)
    viewModel.observeStatePolling()
    // Delivery is bound to lifecycleOwner, so events reach onNavigationEvent only while that
    // owner's lifecycle allows it.
    viewModel.events.observe(lifecycleOwner, CallbackDispatcher(onNavigationEvent))
}

/**
 * Each call makes a new wrapper lambda, so repeated calls register separate observers.
 */
private fun CallbackDispatcher(onHandleViewEvent: (NavigationEvent) -> Unit): (NavigationEvent) -> Unit =
    { viewEvent -> onHandleViewEvent.handleViewEvent(viewEvent = viewEvent) }

private fun ((NavigationEvent) -> Unit).handleViewEvent(viewEvent: NavigationEvent) = invoke(viewEvent)
