/*
 * Sends a BusinessFundingClickedCancelDismiss tracking event through the view model's tracker,
 * tagged with its current category, on each call.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import app.analytics.events.BusinessFundingClickedCancelDismiss
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class TrackCancelDismissedAction(
    private val viewModel: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.tracker.track(
            BusinessFundingClickedCancelDismiss(viewModel.category),
        )
    }
}
