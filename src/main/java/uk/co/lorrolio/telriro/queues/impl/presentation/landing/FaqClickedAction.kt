/*
 * Sends a clicked-FAQ event carrying the given string to the landing view model's tracker.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

internal class FaqClickedAction(
    private val receiver: QueuesLandingViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.tracker.trackEvent(ClickedFaqEvent(p1))
    }
}
