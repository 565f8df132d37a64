package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.composeCompiledValue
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

/** The order details page's body in the compiled form with the composer. */
internal object OrderDetailsScreen {
    @Suppress("UNCHECKED_CAST")
    fun content(
        state: DorvoNexOrderDetailState,
        onBannerButtonItemClicked: (Any?) -> Unit,
        onTrackPackageButtonClicked: (Any?) -> Unit,
        onTrackPackageCopyClicked: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeCompiledValue(composer) {
        ScreenBody(state, onBannerButtonItemClicked, onTrackPackageButtonClicked, onTrackPackageCopyClicked)
    }
}
