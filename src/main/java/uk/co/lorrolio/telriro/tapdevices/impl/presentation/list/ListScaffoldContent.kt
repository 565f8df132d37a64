package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import app.unit.DensityCompat

//---------------------------------------
//  LIST CONTENT
//---------------------------------------
private fun listScaffoldContent(
    state: TapDevicesListState2,
    viewModel: TapDevicesListViewModel
): @Composable p_2.(DensityCompat) -> Unit = {
    TapDevicesListContent(
        onRetryClicked = viewModel::onRetryClicked,
        onJalsaRenItemClicked = viewModel::onItemClicked,
        totalFilterCount = state.filterCount,
        tapDevicesList = state.tapDevicesList,
        isLoading = state.isLoading
    )
}
