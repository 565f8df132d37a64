/*
 * Runs the carrier screen's startup work once per view model: it records a screen view for the
 * courier selection step, then asks the view model to load carriers for the given carrier id and
 * return mode.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.events.DorvoNexReplacementScreen
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

@Composable
internal fun carrierSelectionScreenEffect(viewModel: CarrierSelectionViewModel, selectedCarrierId: String, returnMode: ReturnMode) {
    // Changing the ID or return mode do not force an update.
    LaunchedEffect(viewModel) {
        // Tracking runs first, inside the same effect as loading.
        viewModel.tracker.track(DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_SELECT_COURIER))
        viewModel.loadCarriers(selectedCarrierId, returnMode)
    }
}
