/*
 * Builds the back handler, which only emits ReviewDialogClosed as a single event, with no
 * tracking.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed

internal fun onBackClickAction(viewModel: ReviewOfferViewModel) =
    {
        viewModel.singleEvent.value = ReviewDialogClosed
    }
