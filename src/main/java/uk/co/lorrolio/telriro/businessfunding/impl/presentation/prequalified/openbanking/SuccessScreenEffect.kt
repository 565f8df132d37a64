/*
 * When the success screen enters composition, it logs the success screen view, forwards each
 * navigation value to onNavigationEvent, and then calls removeObserversWhenCancelled with the same
 * lifecycle owner.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

@Composable
internal fun HandleSuccessEffects(
    viewModel: BusinessFundingOpenBankingViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute) -> Unit,
) {
    // Because the key is Unit, this runs once per entry into composition. The lifecycleOwner, view
    // model and callback captured on that pass stay in use until the effect restarts.
    LaunchedEffect(Unit) {
        viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OPEN_BANKING_SUCCESS)
        viewModel.navigationLiveData.observe(lifecycleOwner) { onNavigationEvent(it) }
        // Removed on leaving composition, by its owner (SingleUpdateLiveData registers a wrapper).
        viewModel.navigationLiveData.removeObserversWhenCancelled(lifecycleOwner)
    }
}
