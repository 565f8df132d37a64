/*
 * Hosts the delivery-address selection screen as Compose content and turns its navigation events
 * into moves on the navigation graph. The composable gets this fragment's handler as its callback,
 * so its events return here. Choosing an address leads to contact selection, and the
 * can't-find-address event leads to its own screen. Any other event goes to the base class.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import app.analytics.events.SelectDeliveryAddressScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.CantFindAddressEvent as NavigateToCantFindAddress
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderEvent.AddressSelected as NavigateToContactSelection
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

@AndroidEntryPoint
internal class AddressSelectionFragment : Hilt_AddressSelectionFragment() {

    /**
     * Being lazy, the view model is first read when the event is requested, not at construction,
     * and later calls reuse this instance.
     */
    private val screen: ScreenEvent2 by lazy { SelectDeliveryAddressScreen(viewModel.getTrackingCategory()) }

    override fun getAnalyticsEvent(): ScreenEvent2 = screen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The bound reference makes every event the composable raises reach onNavigationEvent
        // below.
        setContent { AddressSelectionComposable(this@AddressSelectionFragment::onNavigationEvent) }
    }

    // Handles the destinations owned by this screen; everything else goes to the base class.
    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) = when (event) {
        is NavigateToContactSelection -> {
            // Each action id must start from this screen's destination in the current graph for
            // the navigation to resolve.
            findNavController().navigateToAction(R.id.action_addressSelectionFragment_to_contactSelectionFragment)
        }
        is NavigateToCantFindAddress -> {
            findNavController().navigateToAction(R.id.action_addressSelectionFragment_to_cantFindAddressFragment)
        }
        else -> super.onNavigationEvent(event)
    }

}
