/*
 * Runs the bank-selection screen's start-up steps in order: it records a screen view, asks the
 * view model for the open-banking banks, then forwards each route posted to navigationLiveData to
 * onNavigationEvent while lifecycleOwner is active.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal suspend inline fun BusinessFundingBankSelectionLaunchedEffect(
    viewModel: BusinessFundingOpenBankingViewModel,
    lifecycleOwner: LifecycleOwner,
    crossinline onNavigationEvent: (FundingRoute) -> Unit,
): Unit {
    viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING)

    viewModel.getOpenBankingBanks()

    viewModel.navigationLiveData.observe(
        lifecycleOwner,
    ) { route -> onNavigationEvent.invoke(route) }
}
