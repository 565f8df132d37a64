/*
 * Shows the trading-location step of the order flow in a ComposeView, handing the screen its own
 * navigation handler so screen actions come back through onNavigationEvent. Each time the fragment
 * starts it sends one analytics event chosen by whether the current state is a replacement flow.
 * Navigation forwards to product selection, opens a contact-us custom tab, goes up, or defers to
 * the base fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.DorvoNexReplacementScreen
import app.analytics.events.SelectTradingLocationEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateContactUs
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderEvent.NavigateUp as NavigateUpEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ProductSelectionEvent
import uk.co.lorrolio.telriro.core.extensions.navigateToAction as safeNavigate

@AndroidEntryPoint
internal class LocationSelectionFragment : Hilt_LocationSelectionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LocationSelectionScreen(
                viewModel = viewModel,
                onNavigationEvent = ::onNavigationEvent, networkState = networkCapabilitiesLiveData
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, including a return from product selection or from the
        // background, so the tracking event may fire more than once per visit. In a replacement
        // flow it tracks the replacement-screen event with the select-trading-location name;
        // otherwise it tracks the shared SelectTradingLocationEvent instance.
        if (viewModel.currentState().isReplacementFlow) {
            viewModel.tracker.track(DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_SELECT_TRADING_LOCATION))
        } else {
            viewModel.tracker.track(SelectTradingLocationEvent.INSTANCE)
        }

    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        when (event) {
            is ProductSelectionEvent -> findNavController()
                .safeNavigate(R.id.action_locationSelectionFragment_to_productSelectionFragment)

            is NavigateContactUs -> BaseDorvoNexOrderFragment.openCustomTab(
                fragment = this,
                label = TrackingLabel.UNAVAILABLE_LOCATIONS,
                url = event.url
            )

            is NavigateUpEvent -> findNavController().navigateUp()

            else -> super.onNavigationEvent(event)
        }
    }
}
