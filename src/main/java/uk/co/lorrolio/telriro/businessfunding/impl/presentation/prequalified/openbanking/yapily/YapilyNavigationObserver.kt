/*
 * Forwards every route set on the view model's navigationLiveData to the callback while the owner
 * is started. It observes the same LiveData as observeAboutYapilyNavigation, so both receive
 * identical routes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

fun BusinessFundingOpenBankingViewModel.observeYapilyConsentNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute?) -> Unit,
) {
    // Each call adds a new observer, so calling it twice for one owner delivers every route twice.
    navigationLiveData.observe(
        lifecycleOwner,
        Observer { value -> onNavigationEvent(value) },
    )
}
