/*
 * Records the purchase screen event on the view model's tracker each time the lifecycle owner
 * resumes, and ignores every other event.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class OnResumeObserver(private val viewModel: ReviewStepViewModel) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Fires on every resume, so returning to the screen tracks it again.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.tracker.trackEvent(ReviewPurchaseScreenEvent.PURCHASE_SCREEN)
        }
    }
}
