/*
 * Starts the permission screen by logging its screen view. It then forwards every FundingRoute set
 * on the view model's navigationLiveData to onNavigationEvent while lifecycleOwner is active.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal class PermissionScreenEffect(
    private val viewModel: BusinessFundingOpenBankingViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (FundingRoute) -> Unit,
) {
    operator fun invoke() {
        viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_PERMISSION)

        // Each invoke call adds another observer, and LiveData replays its latest route to a new
        // observer, so repeated calls can deliver one route several times.
        viewModel.navigationLiveData.observe(lifecycleOwner, object : Observer<FundingRoute> {
            override fun onChanged(value: FundingRoute) {
                value.dispatchNavigation(onNavigationEvent)
            }

            private fun FundingRoute.dispatchNavigation(action: (FundingRoute) -> Unit) {
                action(this)
            }
        })
    }
}
