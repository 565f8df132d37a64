/*
 * The continue click handler records BusinessFundingClickedContinue with the view model's
 * trackingCategory. It then sets navigationLiveData to BusinessFundingAccountVerifiedRequest, so
 * the event is always tracked before navigation is published.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.BusinessFundingClickedContinue
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingAccountVerifiedRequest

internal class SuccessContinueAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(
            BusinessFundingClickedContinue(receiver.trackingCategory)
        )
        receiver.navigationLiveData.value = BusinessFundingAccountVerifiedRequest
    }
}
