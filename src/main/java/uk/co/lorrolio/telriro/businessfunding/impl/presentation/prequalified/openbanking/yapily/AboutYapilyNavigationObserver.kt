/*
 * Lets a screen receive navigation routes from the view model. Each value set on
 * navigationLiveData is forwarded to the callback while the lifecycle owner is at least started.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

fun BusinessFundingOpenBankingViewModel.observeAboutYapilyNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute?) -> Unit,
) {
    // The observer is removed when the owner is destroyed, and a null value is passed to the
    // callback unchanged.
    navigationLiveData.observe(
        lifecycleOwner,
        Observer { value -> onNavigationEvent(value) },
    )
}
