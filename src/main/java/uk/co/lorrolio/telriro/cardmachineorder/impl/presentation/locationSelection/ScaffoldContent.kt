/*
 * Turns one DorvoNexOrderState snapshot into a LocationList call. It wires each list callback to
 * the matching view-model method: location selection, unavailable-address selection, contact-us
 * and placing the order. Because a new instance is built for each state, the values passed always
 * come from the state given to the constructor.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ScaffoldContent(
    private val state: DorvoNexOrderState,
    private val viewModel: DorvoNexOrderViewModel
) {
    @Composable
    operator fun invoke() {
        // Keyed on viewModel, the same tracker callback is kept across recompositions and rebuilt
        // only when a different view model is passed.
        val trackEventAction = remember(viewModel) { TrackEventAction(viewModel) }
        with(state) {
            LocationList(
                availableLocations = availableLocations,
                unAvailableLocations = unAvailableLocations,
                onSelectLocation = viewModel::onLocationSelected,
                onContactUsClick = viewModel::onContactUsClicked,
                selectedLocationId = selectedLocationId,
                trackEventAction = trackEventAction,
                onUnavailableLocationSelected = viewModel::onUnavailableAddressSelected,
                placeOrder = viewModel::placeOrder
            )
        }
    }
}
