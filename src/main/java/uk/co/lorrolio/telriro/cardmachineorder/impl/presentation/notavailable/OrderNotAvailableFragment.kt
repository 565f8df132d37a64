/*
 * Shows the "order not available" screen and sends the view model's navigation events to the right
 * screen. onCreateView builds a ComposeView whose back and contact-us callbacks point at the view
 * model. onViewCreated then observes the view model's event channel and passes each event to
 * handleEvent. The contact-us event opens a custom tab tagged with the ordering-unavailable label,
 * and every other event is left to the base fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.DorvoNexOrderingUnavailableEvent
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateContactUs
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination

/**
 * Fragment responsible for handling the "order not available" flow.
 *
 * It sets the content of the fragment with the Compose UI and handles user interactions.
 */
@AndroidEntryPoint
internal class OrderNotAvailableFragment : Hilt_OrderNotAvailableFragment() {

    /**
     * A single shared event object, returned unchanged by getAnalyticsEvent on every call.
     */
    private val screen = DorvoNexOrderingUnavailableEvent.INSTANCE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            OrderNotAvailableContent(
                onContactUsClick = viewModel::onContactUsClicked,
                onBackClick = viewModel::onBackClicked
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second observer that handles each event twice.
        viewModel.eventChannel.observe(viewLifecycleOwner) { event -> handleEvent(event) }
    }

    /**
     * Only NavigateContactUs is handled here, using the URL carried by the event. Any other
     * destination, such as the one the back callback produces, falls through to the base
     * implementation.
     */
    override fun handleEvent(event: NavigationDestination) {
        when (event) {
            is NavigateContactUs -> BaseDorvoNexOrderFragment.openCustomTab(this, TrackingLabel.CARD_MACHINE_ORDERING_UNAVAILABLE, event.url)
            else -> super.handleEvent(event)
        }
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = screen
}
