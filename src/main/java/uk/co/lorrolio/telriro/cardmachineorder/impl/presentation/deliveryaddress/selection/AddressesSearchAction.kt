/*
 * Applies a typed search to the address selection state. It stores the query, recomputes the
 * available locations from the selected location's id, the addresses and the query, and keeps only
 * the products whose label contains the query.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.camera.core.c_2
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class AddressesSearchAction(
    private val receiver: DorvoNexOrderViewModel,
) : (String) -> Unit {
    @Suppress("FunctionName")
    override fun invoke(search: String) {
        with(receiver) {
            // While no location is selected, the state is left unchanged and the query is dropped.
            state.selectedLocation?.let { location ->
                setState(
                    newState = state.copy(
                        search = search,
                        availableLocations = c_2.e(search, c_2.d(location.id, addresses)),
                        suggestedAddresses = products.filter {
                            // Both sides are lower-cased, so "high" matches the label "High
                            // Street", and an empty query keeps every product.
                            it.label.lowercase().contains(search.lowercase())
                        },
                    ),
                )
            }
        }
    }
}
