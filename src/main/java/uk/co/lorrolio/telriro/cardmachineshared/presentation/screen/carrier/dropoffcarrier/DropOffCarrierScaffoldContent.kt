/*
 * Shows the drop-off carrier options only when a carrier is selected. It feeds them the carriers
 * and drop-off points from the UI state and routes each pick to the view model.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity

@Composable
internal fun DropOffCarrierScaffoldContent(
    padding: s0.e_2,
    selectedCarrier: UiCarrierOptionItemEntity?,
    uiState: CarrierSelectionState,
    viewModel: CarrierSelectionViewModel,
) {
    val modifier = Modifier.padding(bottom = padding)
    // With no selected carrier nothing is drawn, and the selected carrier's name becomes the
    // label.
    selectedCarrier?.let { carrier ->
        DropOffCarrierOptions(
            modifier = modifier,
            label = carrier.name,
            options = uiState.carriers,
            onItemSelected = remember(viewModel) {
                DropOffCarrierItemClick(viewModel)
            },
            dropOffPoints = uiState.dropOffPoints,
        )
    }
}
