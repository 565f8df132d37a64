/*
 * Observes lifecycle events and sends one screen event to onScreenLoaded each time ON_RESUME
 * arrives, ignoring every other event.
 */
package payments.bookings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.ProductValuePropScreenEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.VirtualQueuesScreenEvent

/**
 * enabled is a selector, not a flag: 0 picks VirtualQueuesScreenEvent, and any other value picks
 * ProductValuePropScreenEvent; RegisterInterestScreen passes 0.
 */
class ResumeObserver (
    val onScreenLoaded :Function1<Any?, Any?>,
    val enabled:Int
):(LifecycleOwner, Lifecycle.Event) -> Unit{
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (enabled) {
            0 -> {
                // This fires on every resume, so coming back to the screen reports the event
                // again.
                if (event == Lifecycle.Event.ON_RESUME) {
                    onScreenLoaded(VirtualQueuesScreenEvent.virtualQueuesScreen)
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    onScreenLoaded(ProductValuePropScreenEvent.productValuePropScreen)
                }
            }
        }

    }
}
