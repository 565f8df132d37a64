/*
 * Runs once on first composition: it logs the drop-off courier screen view, then asks the view
 * model for carriers and, if an id is given, for that carrier's drop-off points.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.events.DorvoNexReplacementScreen
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel

@Composable
internal fun dropOffCarrierSelectionEffect(
    viewModel: CarrierSelectionViewModel,
    selectedCarrierId: String?,
    returnMode: ReturnMode,
) {
    // Keyed on Unit, so later changes to the id or the mode do not run it again.
    LaunchedEffect(Unit) {
        viewModel.tracker.track(
            DorvoNexReplacementScreen(
                screen = TrackingScreenName.RETURN_SELECT_DROP_OFF_COURIER,
            ),
        )
        viewModel.fetchCarriers(
            selectedCarrierId,
            returnMode,
        )
        selectedCarrierId?.let {
            viewModel.fetchDropOffPoints(it)
        }
    }
}
