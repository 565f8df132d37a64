/*
 * Sends a BusinessFundingClickedCancel tracking event, tagged with the view model's current
 * category, on each call.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import app.analytics.events.BusinessFundingClickedCancel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class TrackCancelClickAction(
    private val viewModel: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.tracker.track(
            BusinessFundingClickedCancel(viewModel.category),
        )
    }
}
