/*
 * Shows the "can't find an address" screen as Compose content inside a fragment and gives the base
 * fragment an analytics screen event built from the view model's tracking category. Navigation
 * events from the screen pass through onNavigationEvent. A contact-us event opens a custom tab at
 * the event's URL, and every other event goes to the superclass handler.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.altalix.analytics.ScreenEvent2
import com.ui.dojo.theme.DojoTheme
import app.analytics.events.CantFindAnAddressScreen
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateContactUs

internal class CannotFindAddressFragment : Hilt_CannotFindAddressFragment() {

    /**
     * The event is built on the first call to getAnalyticsEvent, so viewModel is read then and not
     * when the fragment is constructed; later calls reuse the same instance.
     */
    private val analyticsTrackerLazy = lazy {
        CantFindAnAddressScreen(viewModel.getTrackingCategory())
    }

    override fun getAnalyticsEvent(): ScreenEvent2? = analyticsTrackerLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            DojoTheme {
                CannotFindAddressScreen(
                    viewModel = viewModel,
                    onNavigationEvent = ::onNavigationEvent
                )
            }
        }
    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        when (event) {
            is NavigateContactUs -> {
                // The click is tracked under the update-address label, and the URL comes from the
                // event and not from this fragment.
                openCustomTab(
                    label = TrackingLabel.UPDATE_ADDRESS_ON_ACCOUNT,
                    url = event.url
                )
            }

            else -> super.onNavigationEvent(event)
        }
    }
}
