/*
 * Hosts the replacement screen in a ComposeView whose content comes from ReplacementContent for
 * this fragment, and reports ContactUsForAReplacementScreen.SCREEN as its analytics screen. Events
 * from viewModel.eventChannel are passed to onNavigationEvent. That method opens the URL of a
 * NavigateContactUs event in a custom tab and leaves every other event to the base fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ContactUsForAReplacementScreen
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateContactUs

@AndroidEntryPoint
class ReplacementFragment : Hilt_ReplacementFragment() {

    override fun getAnalyticsEvent(): ScreenEvent2 = ContactUsForAReplacementScreen.SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // ReplacementContent is built for this fragment and then called in its compiled form
            // with the current composer and change flags of 0.
            ReplacementContent(this@ReplacementFragment)(currentComposer, 0)
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, not the fragment, so it follows the view's
     * lifecycle and a recreated view gets a fresh registration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register the navigation action observer:
        viewModel.eventChannel.observe(viewLifecycleOwner) { event ->
            onNavigationEvent(event)
        }
    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        // Only the contact-us event is handled here, and it is tagged with the replacements
        // tracking label. Reason, courier or back events go to the base class.
        if (event is NavigateContactUs) {
            BaseDorvoNexOrderFragment.openCustomTab(
                this,
                TrackingLabel.CONTACT_US_TO_ARRANGE_REPLACEMENTS,
                event.url
            )
        } else {
            super.onNavigationEvent(event)
        }
    }
}
