package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import com.altalix.analytics.TrackedScreen

/**
 * Behaves like ScreenTrackAction and forwards screens to the same tracker.
 */
internal class ScreenTrackAction2(
    private val receiver: QueuesLandingViewModel
) : (TrackedScreen) -> Unit {
    override fun invoke(p1: TrackedScreen) {
        receiver.tracker.trackScreen(p1)
    }
}
