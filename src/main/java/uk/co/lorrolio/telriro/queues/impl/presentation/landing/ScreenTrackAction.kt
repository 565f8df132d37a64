package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import com.altalix.analytics.TrackedScreen

/**
 * Forwards each screen view to the view model's tracker unchanged.
 */
internal class ScreenTrackAction(
    private val receiver: QueuesLandingViewModel
) : (TrackedScreen) -> Unit {
    override fun invoke(p1: TrackedScreen) {
        receiver.tracker.trackScreen(p1)
    }
}
