/*
 * Applies a search query: it stores the text and refilters both location lists through e.
 * Filtering starts from the view model's full lists, not those in state, so shortening a query
 * from "ab" to "a" widens the results again.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.camera.core.e
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class LocationSearchReference(private val receiver: DorvoNexOrderViewModel): (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.setState(
            receiver.state.copy(
                search = p0,
                availableLocations = receiver.availableLocations.e(p0),
                unAvailableLocations = receiver.unavailableLocations.e(p0)
            )
        )
    }
}
