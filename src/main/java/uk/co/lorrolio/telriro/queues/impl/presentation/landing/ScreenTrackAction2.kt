/*
 * Passes the given screen event unchanged to trackScreen on the landing view model's tracker.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import com.altalix.analytics.ScreenEvent2

internal class ScreenTrackAction2(
    private val receiver: QueuesLandingViewModel
) : (ScreenEvent2) -> Unit {
    override fun invoke(p1: ScreenEvent2) {
        receiver.tracker.trackScreen(p1)
    }
}
