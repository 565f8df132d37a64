package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute as NavigationEvent

/**
 * Observes Business Funding Signature navigation events.
 *
 * @param viewModel The [BusinessFundingViewModel] instance to be passed from containing screen.
 * @param lifecycleOwner The [LifecycleOwner] to be passed from containing screen.
 * @param onNavigationEvent Action to handle navigation events.
 */
internal fun observeSignatureEvents(
    viewModel: BusinessFundingViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (NavigationEvent) -> Unit,
) {
    // Only tracking and observation happen here; no refresh or polling is started.
    viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_CONTRACT_MULTIPLE)
    // Delivery is bound to lifecycleOwner, so each call adds another observer.
    viewModel.events.observe(lifecycleOwner, CallbackDispatcher(onNavigationEvent))
}

private fun CallbackDispatcher(onHandleViewEvent: (NavigationEvent) -> Unit): (NavigationEvent) -> Unit =
    { viewEvent -> onHandleViewEvent.handleViewEvent(viewEvent = viewEvent) }

private fun ((NavigationEvent) -> Unit).handleViewEvent(viewEvent: NavigationEvent) = invoke(viewEvent)
