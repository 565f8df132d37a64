/*
 * Connects the view model's event channel to a navigation handler. register wraps the handler in
 * NavigationEventCallback and then FunctionDelegateObserver, and observes the channel with the
 * given lifecycle owner, so events reach the handler only while that owner is active.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

class OrderConfirmationObserverRegistration(
    private val viewModel: DorvoNexOrderViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) {
    fun register() {
        viewModel.eventChannel.observe(
            lifecycleOwner,
            FunctionDelegateObserver(
                NavigationEventCallback(onNavigationEvent)
            )
        )
    }

    companion object {
        /**
         * Calls the handler with the event directly, without going through the event channel.
         */
        fun forwardNavigationEvent(
            onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
            event: DorvoNexOrderNavigationEvent
        ) {
            onNavigationEvent(event)
        }
    }
}
