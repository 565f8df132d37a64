package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsScreen
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsScreen
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

// Navigation destination showing the orders and returns list
internal fun dorvoNexOrdersReturnsDestination(
    onNavigate: (Any?) -> Unit,
    networkStateLiveData: NetworkStateLiveData,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    DorvoNexOrdersReturnsScreen(null, onNavigate, networkStateLiveData)
}

// Navigation destination showing a single order
internal fun orderDetailsDestination(
    onNavigate: (Any?) -> Unit,
    networkStateLiveData: NetworkStateLiveData,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val networkState = networkStateLiveData.observeAsState().value
    OrderDetailsScreen(null, onNavigate, networkState)
}

// Navigation destination showing a single return
internal fun returnDetailsDestination(
    onNavigate: (Any?) -> Unit,
    networkStateLiveData: NetworkStateLiveData,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val networkState = networkStateLiveData.observeAsState().value
    ReturnDetailsScreen(null, onNavigate, networkState)
}

// Body of the orders and returns scaffold
internal fun dorvoNexOrdersReturnsScaffoldContent(
    state: DorvoNexOrdersReturnsState,
    onTabSelected: (Int) -> Unit,
    onRetryClicked: () -> Unit,
    onItemClicked: (String, String, Boolean) -> Unit,
    onHelpClicked: () -> Unit,
    onSearchChanged: (String) -> Unit,
): @Composable p_2.(Dp) -> Unit = { _ ->
    DorvoNexOrdersReturnsContent(
        state.ordersCount,
        state.isLoading,
        state.returnsCount,
        onTabSelected,
        onRetryClicked,
        state.orders,
        state.returns,
        onItemClicked,
        onHelpClicked,
        state.filterText,
        onSearchChanged,
    )
}
