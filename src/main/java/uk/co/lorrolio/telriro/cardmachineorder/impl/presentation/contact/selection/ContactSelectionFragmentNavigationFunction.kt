/*
 * Wraps a ContactSelectionFragment as a plain function, so its onNavigationEvent can be passed
 * wherever a (DorvoNexOrderNavigationEvent) -> Unit is expected.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

internal class ContactSelectionFragmentNavigationFunction(
    private val receiver: ContactSelectionFragment
) : (DorvoNexOrderNavigationEvent) -> Unit {

    override fun invoke(event: DorvoNexOrderNavigationEvent) {
        receiver.onNavigationEvent(event)
    }
}
