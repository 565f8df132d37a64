/*
 * Lifecycle event callback that logs an analytics view event for the supervisor code update screen
 * on resume and ignores every other event.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.analytics.events.TerminalSupervisorCodeUpdateView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifecycleResumeObserver(
    private val viewModel: UpdateSupervisorCodeInputViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Fires on each resume, so coming back to the screen logs another view.
                viewModel.tracker.track(event = TerminalSupervisorCodeUpdateView.instance)
            }
            else -> {
                // Ignore
            }
        }
    }
}
