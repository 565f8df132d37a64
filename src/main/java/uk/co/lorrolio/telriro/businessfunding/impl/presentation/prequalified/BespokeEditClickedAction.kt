/*
 * Handles the edit-offer tap by recording an analytics event tagged with the view model's
 * category, then setting BespokeEditRequested on the view model's events.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import app.analytics.events.BusinessFundingClickedEditOffer
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BespokeEditRequested
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class BespokeEditClickedAction constructor(
    private val receiver: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(BusinessFundingClickedEditOffer(receiver.category))
        receiver.events.value = BespokeEditRequested
    }
}
