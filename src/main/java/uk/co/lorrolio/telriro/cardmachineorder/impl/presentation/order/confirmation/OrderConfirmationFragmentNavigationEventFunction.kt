/*
 * Lets the fragment be passed to OrderConfirmationScreen as its onNavigationEvent function value.
 * The function keeps a reference to the fragment for as long as the screen holds it.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

// Forwards navigation events to the fragment's onNavigationEvent.
internal class OrderConfirmationFragmentNavigationEventFunction(
    private val receiver: OrderConfirmationFragment
) : (DorvoNexOrderNavigationEvent) -> Unit {
    override fun invoke(event: DorvoNexOrderNavigationEvent) {
        receiver.onNavigationEvent(event)
    }
}
