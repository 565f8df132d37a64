package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.camera.core.c_2
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class LocationSearchReference(private val receiver: DorvoNexOrderViewModel): (String) -> Unit {
    override fun invoke(p0: String) {
        // Both lists are rebuilt from the full addresses and contacts each time, not from earlier
        // filtered results.
        receiver.setState(
            receiver.state.copy(
                search = p0,
                availableLocations = c_2.e(p0, receiver.addresses),
                unAvailableLocations = c_2.e(p0, receiver.contacts)
            )
        )
    }
}
