/*
 * Records the application-fail screen through the injected trackScreen callback each time it is
 * invoked.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

internal class BusinessFundingFundedFailTrackingCoroutine(
    private val trackScreen: (TrackingScreenName) -> Unit,
) {
    /**
     * Nothing is launched in the given scope, so trackScreen runs synchronously in the calling
     * coroutine.
     */
    internal suspend operator fun invoke(scope: CoroutineScope): Unit =
        trackScreen.invoke(TrackingScreenName.BUSINESS_FUNDING_APPLICATION_FAIL)
}
