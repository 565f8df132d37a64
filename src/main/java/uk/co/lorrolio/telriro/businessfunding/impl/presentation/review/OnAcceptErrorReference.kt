/*
 * Adapts the view model's onError into a lambda that takes a Throwable.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

internal fun onAcceptErrorReference(viewModel: ReviewOfferViewModel) =
    { result: Throwable ->
        viewModel.onError(result)
    }
