/*
 * Handles the get-offers tap in three steps: it tracks a click event with the view model's
 * category, picks a route from the current state's entity, and then sets that route on the view
 * model's events.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import app.analytics.events.BusinessFundingClickedGetOffers
import app.lending.state.Eligible
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.NoOfferState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OffersAvailable

class ViewOffersClickAction constructor(
    private val receiver: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(BusinessFundingClickedGetOffers(receiver.category))

        // Offers are only shown for an eligible entity that can skip account verification
        val route = when (val entity = (receiver.state.value as BusinessFundingState?)?.entity) {
            is Eligible -> {
                if (entity.canSkipAccountVerification) {
                    OffersAvailable
                } else {
                    NoOfferState
                }
            }
            else -> NoOfferState
        }

        // The route is set only after tracking, so the analytics event is always sent before any
        // navigation event.
        receiver.events.value = route
    }
}
