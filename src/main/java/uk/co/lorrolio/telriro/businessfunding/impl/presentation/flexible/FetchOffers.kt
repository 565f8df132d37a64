/*
 * Loads the merchant's offers for the application and maps the result. It then tracks a screen
 * event chosen by offer type and seeds the input amount from the offer before applying it.
 * Failures go to onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import com.altalix.analytics.ScreenEvent2
import app.analytics.events.CustomiseOfferEvent
import app.analytics.events.PreApprovedOffers
import lending.OfferState
import app.lending.state.PreApprovedOfferProvided
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingMappingLambda
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

@JvmSuppressWildcards
internal suspend fun FlexibleOffersViewModel.fetchOffers(){
    offersInteractor.fetchOffers(merchantId, applicationId)
    .map(BusinessFundingMappingLambda(5))
    .onSuccess { result ->
        val offerState = result as OfferState
        // Pre-approved offers are tracked as PreApprovedOffers, and any other offer state as
        // CustomiseOfferEvent.
        val event: ScreenEvent2 = when (offerState) {
            is PreApprovedOfferProvided -> PreApprovedOffers(trackingCategory)
            else -> CustomiseOfferEvent(trackingCategory)
        }
        analyticsTracker.track(event)

        // Seeding inputAmount matters because reloadOffers only applies results whose amount
        // equals it.
        _uiState.value = uiState.value.copy(inputAmount = offerState.amount)
        applyOffers(offerState)
    }.onError {
        onError(it)
    }
}
