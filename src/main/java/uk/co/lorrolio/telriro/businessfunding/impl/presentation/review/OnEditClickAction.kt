/*
 * Builds the handler for choosing a different offer: it tracks the click first, then closes the
 * review dialog by emitting ReviewDialogClosed.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed
import app.analytics.events.BusinessFundingClickedChooseDifferentOffer

internal fun onEditClickAction(viewModel: ReviewOfferViewModel) =
    {
        viewModel.tracker.track(
            BusinessFundingClickedChooseDifferentOffer(trackingCategory = viewModel.trackingCategory),
        )

        viewModel.singleEvent.value = ReviewDialogClosed
    }
