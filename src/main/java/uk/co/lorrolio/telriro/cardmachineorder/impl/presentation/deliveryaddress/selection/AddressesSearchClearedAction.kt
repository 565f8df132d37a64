/*
 * Resets the search when a location is selected. It empties the query, rebuilds the available
 * locations from that location's id and the addresses without the query step, and restores the
 * full product list as suggestions.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.camera.core.c_2
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class AddressesSearchClearedAction(
    private val receiver: DorvoNexOrderViewModel,
) : () -> Unit {
    @Suppress("FunctionName")
    override fun invoke() {
        with(receiver) {
            // With no selected location, nothing is reset.
            state.selectedLocation?.let { location ->
                setState(
                    newState = state.copy(
                        search = "",
                        availableLocations = c_2.d(location.id, addresses),
                        suggestedAddresses = products,
                    ),
                )
            }
        }
    }
}
