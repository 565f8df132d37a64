/*
 * Hosts the start of the order flow: on creation it asks the view model to load locations and
 * subscribes to its event channel, then renders the host screen in a ComposeView with the view
 * model and the inherited network-state data. Navigation events arrive through that subscription
 * and are routed in onNavigationEvent, where the two host-specific events leave the host and all
 * others go to the base class.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.OrderNotAvailableEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ReasonSelectionEvent
import uk.co.lorrolio.telriro.core.extensions.navigateToAction as safeNavigate

@AndroidEntryPoint
class DorvoNexOrderHostFragment : Hilt_DorvoNexOrderHostFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadLocations()

        // The subscription uses the fragment itself as owner rather than its view, so it is made
        // once per fragment instance and does not depend on onCreateView.
        viewModel.eventChannel.observe(this) { event ->
            onNavigationEvent(event)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DorvoNexOrderHostScreen(viewModel, networkCapabilitiesLiveData)
        }
    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        when (event) {
            is OrderNotAvailableEvent -> findNavController().safeNavigate(
                R.id.action_orderHostFragment_to_orderNotAvailableFragment,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.orderHostFragment, true)
                    .build()
            )

            is ReasonSelectionEvent -> findNavController().safeNavigate(
                R.id.action_orderHostFragment_to_reasonSelectionFragment,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.orderHostFragment, true)
                    .build()
            )

            else -> super.onNavigationEvent(event)
        }
    }
}
