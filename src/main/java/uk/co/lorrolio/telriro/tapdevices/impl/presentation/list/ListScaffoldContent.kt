/*
 * Binds list state and view model callbacks to TapDevicesListContent: filter and item clicks go to
 * the view model, and the bracketed filter count is passed as the query.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable

//---------------------------------------
//  LIST CONTENT
//---------------------------------------
@Composable
internal fun ListScaffoldContent(
    state: TapDevicesListState2,
    viewModel: TapDevicesListViewModel
) {
    TapDevicesListContent(
        onFilterClicked = viewModel::onFilterClicked,
        onItemClicked = viewModel::onItemClicked,
        query = state.filterCount,
        tapDevices = state.tapDevicesList,
        isLoading = state.isLoading
    )
}
