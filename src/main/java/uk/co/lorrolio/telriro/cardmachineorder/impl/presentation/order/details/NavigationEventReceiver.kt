/*
 * Adapts OrderDetailsFragment.onNavigationEvent to a (DorvoNexOrderNavigationEvent) -> Unit
 * callback, forwarding each event unchanged to that fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

internal class NavigationEventReceiver(private val receiver: OrderDetailsFragment) : (DorvoNexOrderNavigationEvent) -> Unit {
    override fun invoke(p1: DorvoNexOrderNavigationEvent) {
        receiver.onNavigationEvent(p1)
    }
}
