package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue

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
