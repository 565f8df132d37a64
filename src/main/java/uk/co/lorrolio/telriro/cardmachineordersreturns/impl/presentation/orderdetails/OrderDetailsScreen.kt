package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The order details destination of the orders and returns graph (route orderDetail/{orderId}):
 * [DorvoNexOrderDetailScreen] with [viewModel], or without one the destination's own, its events
 * going to [onNavigation].
 */
@Composable
internal fun OrderDetailsScreen(
    viewModel: DorvoNexOrderDetailViewModel?,
    onNavigation: (Any?) -> Unit,
    commonBase: CommonBase?,
) {
    DorvoNexOrderDetailScreen(viewModel ?: hiltViewModel(), onNavigation, commonBase)
}
