package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

/**
 * Forwards every event unchanged to the fragment, so the screen can take its onNavigationEvent as
 * a plain function (as AddressSelectionComposable remembers it).
 */
internal class AddressSelectionFragmentNavigationFunction(
    private val receiver: AddressSelectionFragment
) : (DorvoNexOrderNavigationEvent) -> Unit {

    override fun invoke(event: DorvoNexOrderNavigationEvent) {
        receiver.onNavigationEvent(event)
    }
}
