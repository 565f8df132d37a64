/*
 * Starts the permission screen by recording its screen view and then subscribing to the view
 * model's events. Each emitted value passes through ObserverFunctionAdapter and a kind-5
 * CallbackDispatcher, which casts it to FundingRoute and calls handleViewEvent here, which calls
 * onNavigationEvent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal class PermissionNavigationEffect(
    private val viewModel: BusinessFundingViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (FundingRoute) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The unchecked cast widens the callback to the (Any?) signature that CallbackDispatcher
     * takes; every invoke registers another observer.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_PERMISSION)
        viewModel.events.observe(
            lifecycleOwner,
            ObserverFunctionAdapter(
                CallbackDispatcher(onNavigationEvent as (Any?) -> Unit, 5),
                5,
            ),
        )
    }

    companion object {
        @JvmStatic
        fun handleViewEvent(onNavigationEvent: (FundingRoute) -> Unit, event: FundingRoute) {
            onNavigationEvent(event)
        }
    }
}
