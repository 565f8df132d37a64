/*
 * Copies the tracking details and selection mode onto the view model's shared fields, where
 * trackBottomSheetClosed later reads screenInfo.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import tracking.TrackingDetails
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel

internal fun applyScreenInfo(
    viewModel: LocationsBottomSheetViewModel,
    args: TrackingDetails?,
    selectionMode: SelectionType,
) {
    // A null args leaves screenInfo null, so no close event is tracked afterwards.
    viewModel.screenInfo = args
    viewModel.selectionType = selectionMode
}
