/*
 * On each invoke, this starts polling and then records the offer-agreed screen, using the two
 * callbacks supplied at construction.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

internal class BusinessFundingFundedOfferAgreedCoroutine(
    private val startPolling: () -> Unit,
    private val trackScreen: (TrackingScreenName) -> Unit,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        // This runs first, so an exception thrown by startPolling skips the screen tracking below.
        startPolling.invoke()
        trackScreen.invoke(TrackingScreenName.BUSINESS_FUNDING_OFFER_AGREED)
    }
}
