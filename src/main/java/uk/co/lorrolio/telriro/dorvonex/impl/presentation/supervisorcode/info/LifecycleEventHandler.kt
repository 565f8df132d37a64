/*
 * Records a supervisor overview view event through the view model's tracker each time the observed
 * lifecycle reaches ON_RESUME, so every return to the screen counts again; all other events do
 * nothing.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.analytics.events.SupervisorOverviewView

class LifecycleEventHandler(private val viewModel: UpdateSupervisorCodeInfoViewModel):
    (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.tracker.track(SupervisorOverviewView.instance)
            else -> Unit
        }
    }
}
