/*
 * Records the apply-now click event on the landing view model's tracker when invoked.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

internal class RmsBottomButtonClickedAction(
    private val receiver: QueuesLandingViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.trackEvent(ApplyNowClickEvent.applyNowClick)
    }
}
