/*
 * Passes the selected location ids and filter source straight to the view model's loadLocations,
 * adding no logic of its own.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import filter.LocationFilter
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel

internal fun reloadLocations(
    viewModel: LocationsBottomSheetViewModel,
    selectedLocationIds: List<String>,
    source: LocationFilter,
) {
    viewModel.loadLocations(selectedLocationIds, source)
}
