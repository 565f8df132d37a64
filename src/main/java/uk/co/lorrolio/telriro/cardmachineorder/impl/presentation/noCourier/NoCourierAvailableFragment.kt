package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.DorvoNexReplacementScreen
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateContactUs
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination

/**
 * Fragment responsible for handling the Card machine ordering flow once it's been determined that no couriers are available.
 *
 * The fragment processes events emitted by the [DorvoNexOrderViewModel], reacting accordingly to user interactions, such
 * as pressing the Back button or the "Contact us" button.
 */
@AndroidEntryPoint
internal class NoCourierAvailableFragment : Hilt_NoCourierAvailableFragment() {

    private val screen = DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_NO_COURIERS_AVAILABLE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The UI is built in code, so the inflater and container go unused.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            NoCourierScreenContent(
                onContactUsClick = viewModel::onContactUsClicked,
                onBackClick = viewModel::onBackClicked
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle rather than the fragment's, so a recreated
        // view does not leave an earlier observer handling the same events twice.
        viewModel.eventChannel.observe(viewLifecycleOwner) { event -> handleEvent(event) }
    }

    /**
     * Handles UI events.
     * @param event  The event.
     */
    override fun handleEvent(event: NavigationDestination) {
        val labelToTrack = TrackingLabel.NO_COURIERS_AVAILABLE
        val trackingCategory = TrackingCategory.CARD_MACHINES_REPLACEMENT
        // Only "Contact us" is handled here, tracked with the no-couriers label under the
        // replacement category; every other destination falls through to the base fragment's
        // handling.
        when (event) {
            is NavigateContactUs -> trackAndOpenUrl(labelToTrack, event.url, trackingCategory)
            else -> super.handleEvent(event)
        }
    }

    /**
     * This screen reports itself with the no-couriers-available screen name.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = screen
}
