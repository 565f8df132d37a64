/*
 * Starts the sub-bank screen for one bankId by logging a screen view. It copies that bank's
 * subBanks from the current bankList into subBankList. It then forwards each FundingRoute from
 * navigationLiveData to onNavigationEvent while lifecycleOwner is active.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal class SubBankScreenEffect(
    private val viewModel: BusinessFundingOpenBankingViewModel,
    private val bankId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (FundingRoute) -> Unit,
) {

    operator fun invoke() {
        viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_TYPE)

        // A null state or an unmatched bankId leaves subBanks null; if ids repeat, the first match
        // wins.
        val subBanks = viewModel.stateLiveData.value?.bankList
            ?.firstOrNull { it.bankId == bankId }?.subBanks

        // orEmpty turns an unmatched bank into an empty list, but a null state stays null.
        viewModel.stateLiveData.value = viewModel.stateLiveData.value?.copy(subBankList = subBanks.orEmpty())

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
