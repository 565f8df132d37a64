/*
 * Builds and holds the review screen's state. On construction it starts from an empty state and
 * reads the cached funding status synchronously. On success it stores that status and the offer
 * whose id matches the saved selectedOfferId. If no offer matches, selectedOffer stays null. On
 * failure it records the error, and later errors reach the same state through onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.lending.state.FlexibleOffersProvided
import app.lending.state.FundingOffersProvider as FundingOffersStatusEntity
import app.presets.OnceValue
import androidx.lifecycle.SavedStateHandle
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingRepositoryHolder as GetCachedBusinessFundingStatusEntityInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import download.DelegatingWrapper

class ReviewOfferViewModel(
    internal val offerInteractor: OfferInteractor,
    internal val tracker: AnalyticsTracker,
    getCachedBusinessFundingStatusEntity: GetCachedBusinessFundingStatusEntityInteractor,
    delegate: DelegatingWrapper,
    handle: SavedStateHandle,
) : FundingViewModel(delegate) {

    /**
     * Writable state, internal to the module. Every update copies the current value rather than
     * rebuilding the state.
     */
    internal val mutableState: MutableStateFlow<ReviewOfferState>

    /**
     * Read-only view that the screen collects. It always reflects mutableState.
     */
    val stateFlow: StateFlow<ReviewOfferState>

    init {
        // Until the cache read succeeds, the offer is null and the entity is a default
        // FlexibleOffersProvided.
        val currentState = ReviewOfferState(
            selectedOffer = null,
            isLoading = false,
            error = OnceValue(null),
            entity = FlexibleOffersProvided()
        )
        // This must be assigned before the cache read below, because both the onSuccess and
        // showError paths write to it during init.
        mutableState = MutableStateFlow(currentState)
        stateFlow = mutableState.asStateFlow()
        // Reads the cached funding status; any failure becomes an error result
        val cachedStatus = try {
            // A verification value of any other type fails this cast, and the catch below turns
            // that failure into an ErrorResult.
            SuccessResult(
                getCachedBusinessFundingStatusEntity.repository.verification as FundingOffersStatusEntity
            )
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
        // A successful read shows the offer the review was opened for (the route's selectedOfferId).
        cachedStatus
            .onSuccess { status -> mutableState.value = stateFlow.value.copy(selectedOffer = status.offers.firstOrNull { it.id == handle.get<String>("selectedOfferId") }, entity = status) }
            .onError(::showError)
    }

    /**
     * Entry point for error reporting from outside the class. It shares showError's state update.
     */
    internal fun onError(error: Throwable) = showError(error)

    /**
     * Clears the loading flag and wraps the error. Copying from the current value keeps
     * selectedOffer and entity unchanged.
     */
    private fun showError(error: Throwable) {
        mutableState.value = stateFlow.value.copy(
            isLoading = false,
            error = OnceValue(error)
        )
    }
}
