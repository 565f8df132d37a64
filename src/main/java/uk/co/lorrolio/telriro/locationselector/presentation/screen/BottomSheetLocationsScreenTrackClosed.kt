/*
 * Sends a close analytics event with the current search text and screen category, taken from
 * screenInfo set by applyScreenInfo.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import app.analytics.events.LocationsBottomSheetClosed
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel

internal fun trackBottomSheetClosed(viewModel: LocationsBottomSheetViewModel) {
    val screenCategory: TrackingCategory? = viewModel.screenInfo?.getCategory()
    // A missing screenInfo or category skips tracking.
    if (screenCategory != null) {
        val state = viewModel.state
        // An empty location list sends nothing, even when search text has been typed.
        if (state.value.locations.isNotEmpty()) {
            val event = LocationsBottomSheetClosed(state.value.searchText, screenCategory)
            viewModel.analytics.track(event)
        }
    }
}
