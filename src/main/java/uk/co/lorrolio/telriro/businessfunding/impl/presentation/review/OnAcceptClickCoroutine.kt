/*
 * Builds a suspend block that asks the repository to accept the offer. On success it clears
 * loading and emits OfferAccepted as a single event. A repository error, or anything thrown while
 * handling success, is passed to the view model's onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OfferAccepted
import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import app.constants.ErrorResult
import app.constants.SuccessResult

internal fun onAcceptClickCoroutine(
    viewModel: ReviewOfferViewModel,
    leadId: String,
    selectedOffer: BusinessFundingOffersEntity,
) = suspend {
    val result = viewModel.offerInteractor.repository.acceptOffer(
        leadId = leadId,
        offerId = selectedOffer.id,
    )

    // A failure while handling the success is turned into an error result
    val handled = try {
        when (result) {
            is SuccessResult<*> -> {
                // The state is read again here rather than reused from before the request, so
                // changes made while the request was pending are kept.
                val currentState = viewModel.stateFlow.value.copy(isLoading = false)

                viewModel.mutableState.value = currentState

                viewModel.singleEvent.value = OfferAccepted

                result
            }
            is ErrorResult -> result
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }

    handled.onError(onAcceptErrorReference(viewModel))
}
