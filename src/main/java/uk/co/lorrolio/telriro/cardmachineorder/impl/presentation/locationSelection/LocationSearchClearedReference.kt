/*
 * Clears the location search by emptying the query and restoring both lists from the view model's
 * full available and unavailable locations.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class LocationSearchClearedReference(private val receiver: DorvoNexOrderViewModel): () -> Unit {
    override fun invoke() {
        receiver.setState(
            receiver.state.copy(
                search = "",
                availableLocations = receiver.availableLocations,
                unAvailableLocations = receiver.unavailableLocations
            )
        )
    }
}
