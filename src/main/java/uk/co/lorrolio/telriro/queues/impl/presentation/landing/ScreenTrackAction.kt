/*
 * Forwards each given screen event to the landing view model's tracker as a screen view.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import com.altalix.analytics.ScreenEvent2

internal class ScreenTrackAction(
    private val receiver: QueuesLandingViewModel
) : (ScreenEvent2) -> Unit {
    override fun invoke(p1: ScreenEvent2) {
        receiver.tracker.trackScreen(p1)
    }
}
