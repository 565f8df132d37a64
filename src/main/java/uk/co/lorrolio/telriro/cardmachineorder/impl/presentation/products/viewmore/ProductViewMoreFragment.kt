/*
 * Hosts the product "view more" page in a fragment. onCreateView returns a ComposeView that
 * renders ProductViewMoreScreen with the view model, the replacement-flow flag from the arguments,
 * and a callback that forwards navigation events back to this fragment. The screen analytics event
 * is built lazily from the view model's selected product.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import app.analytics.events.ParameterisedFlowEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory

@AndroidEntryPoint
internal class ProductViewMoreFragment : Hilt_ProductViewMoreFragment() {

    /**
     * Built on first access and then cached, so a product selected after the event was first
     * requested is not reflected in it.
     */
    private val analyticsData by lazy {
        val viewModel = viewModel
        // Only two product ids map to display names. Any other id, or no selected product, gives
        // an empty name.
        val productName = when (viewModel.state3.selectedProduct?.id) {
            "locations.priveDex.model:paxA920Portable" -> viewModel.resourceProvider.resources.getString(R.string.dojo_go)
            "locations.priveDex.model:paxA80" -> viewModel.resourceProvider.resources.getString(R.string.dojo_one)
            else -> ""
        }
        ParameterisedFlowEvent(
            productName,
            TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
            null
        )
    }

    private val isReplacementFlow by lazy {
        // False when there are no arguments or the key is absent.
        arguments?.getBoolean("isReplacementFlow") ?: false
    }

    override fun getAnalyticsEvent(): ScreenEvent2 =
        analyticsData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                ProductViewMoreScreen(
                    viewModel = viewModel,
                    lifecycleOwner = LocalLifecycleOwner.current,
                    onNavigationEvent = ProductViewMoreFragmentOnNavigationEvent(this@ProductViewMoreFragment),
                    isReplacementFlow = isReplacementFlow
                )
            }
        }
}
