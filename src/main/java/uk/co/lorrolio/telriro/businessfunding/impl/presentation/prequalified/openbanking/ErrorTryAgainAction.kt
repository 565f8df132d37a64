/*
 * The try-again click handler records FundingTryAgainBankClicked with the view model's
 * trackingCategory. It then sets navigationLiveData to BusinessFundingTryAgainRequest, so tracking
 * always comes before the navigation value is published.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.FundingTryAgainBankClicked
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingTryAgainRequest

internal class ErrorTryAgainAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(
            FundingTryAgainBankClicked(receiver.trackingCategory)
        )
        receiver.navigationLiveData.value = BusinessFundingTryAgainRequest
    }
}
