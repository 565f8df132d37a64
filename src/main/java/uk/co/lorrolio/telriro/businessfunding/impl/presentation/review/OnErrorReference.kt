/*
 * Same adapter as onAcceptErrorReference: passes a Throwable to the view model's onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

internal fun onErrorReference(viewModel: ReviewOfferViewModel) =
    { result: Throwable ->
        viewModel.onError(result)
    }
