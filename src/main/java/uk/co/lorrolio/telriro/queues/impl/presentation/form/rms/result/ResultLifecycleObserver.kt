package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Tracks the result screen as viewed on resume: kind 0 for the error screen, any other kind for the success screen.
 */
internal class ResultLifecycleObserver(
    private val viewModel: RmsResultViewModel,
    private val kind: Int,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Events other than ON_RESUME are ignored. A view is tracked on every resume, so
            // returning from the background counts again.
            0 -> if (event == Lifecycle.Event.ON_RESUME) viewModel.tracker.track(FailPurchaseScreenEvent.INSTANCE)
            else -> if (event == Lifecycle.Event.ON_RESUME) viewModel.tracker.track(SuccessScreenEvent.INSTANCE)
        }
    }
}
