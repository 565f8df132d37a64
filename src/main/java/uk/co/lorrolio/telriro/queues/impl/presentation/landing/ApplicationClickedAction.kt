/*
 * Reports an application click to the landing view model's tracker, sending the location's account
 * id and its raw grant reference value.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import uk.co.lorrolio.telriro.queues.impl.domain.entity.LocationRmsEntity

internal class ApplicationClickedAction(
    private val receiver: QueuesLandingViewModel
) : (LocationRmsEntity) -> Unit {
    override fun invoke(p1: LocationRmsEntity) {
        receiver.tracker.trackEvent(
            ApplicationClickEvent(p1.accountId, p1.grantReference.rawValue)
        )
    }
}
