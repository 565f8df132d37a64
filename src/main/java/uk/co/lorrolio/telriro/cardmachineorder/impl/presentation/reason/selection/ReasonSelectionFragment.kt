/*
 * Hosts the reason selection screen in a ComposeView built by ReasonSelectionContent for this
 * fragment, and reports SelectReasonEvent.INSTANCE as its analytics screen. onNavigationEvent maps
 * events to nav actions from this fragment's destination. The imports alias
 * DorvoNexOrderEvent.ReasonSelected as NavigateToLocationSelection and
 * DorvoNexOrderEvent.ReplacementDisabled as NavigateToReplacement, so those branches match those
 * event types. Any event the mapping does not cover goes to the base fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.SelectReasonEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderEvent.ReasonSelected as NavigateToLocationSelection
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToNoCourierAvailable
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderEvent.ReplacementDisabled as NavigateToReplacement
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

/**
 * Implementation of {@link androidx.fragment.app.Fragment} arranging the UI,
 * defining the behaviour and handling navigation between screens.
 */
@AndroidEntryPoint
class ReasonSelectionFragment : Hilt_ReasonSelectionFragment() {

    override fun getAnalyticsEvent(): ScreenEvent2 = SelectReasonEvent.INSTANCE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // The composable is created for this fragment and invoked in compiled form with the
            // current composer and change flags of 0.
            ReasonSelectionContent(this@ReasonSelectionFragment)(currentComposer, 0)
        }
    }

    /**
     * Handle navigation between the screens.
     * @param event the navigation event
     */
    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        // Branches are tested in order, and exactly one runs per event.
        when (event) {
            is NavigateToLocationSelection -> {
                // A ReasonSelected event leads to location selection.
                findNavController().navigateToAction(R.id.action_reasonSelectionFragment_to_locationSelectionFragment)
            }

            is NavigateToReplacement -> {
                // A ReplacementDisabled event leads to the replacement screen.
                findNavController().navigateToAction(R.id.action_reasonSelectionFragment_to_replacementFragment)
            }

            is NavigateToNoCourierAvailable -> {
                // With no courier available, the flow moves to its dedicated screen.
                findNavController().navigateToAction(R.id.action_reasonSelectionFragment_to_noCourierAvailableFragment)
            }

            else -> {
                // Events with no mapping here, such as back or contact-us events, fall through to
                // the base class.
                super.onNavigationEvent(event)
            }
        }
    }
}
