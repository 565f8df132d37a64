/*
 * A fragment that hosts the contact selection Compose screen and turns its navigation events into
 * navigation-graph actions. The screen gets the view model, the connectivity data and a callback
 * that sends each event back through onNavigationEvent. There, CantFindContact and
 * NavigateOrderDetail each choose a destination, and any other event goes to the superclass. The
 * analytics screen event is created lazily from the view model's tracking category.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.SelectDeliveryContactScreen
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.CantFindContact
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateOrderDetail
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

class ContactSelectionFragment : Hilt_ContactSelectionFragment() {

    /**
     * The event is created on first request and reused after that.
     */
    val screenEvent by lazy {
        SelectDeliveryContactScreen(viewModel.getTrackingCategory())
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = screenEvent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ContactSelectionScreen(
                viewModel = viewModel,
                onNavigationEvent = { ContactSelectionFragmentNavigationFunction(this@ContactSelectionFragment)(it as DorvoNexOrderNavigationEvent) },
                connectivity = networkCapabilitiesLiveData,
            )
        }
        return composeView
    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        when (event) {
            is CantFindContact -> findNavController().navigateToAction(
                R.id.action_contactSelectionFragment_to_cantFindContactFragment
            )

            is NavigateOrderDetail -> findNavController().navigateToAction(
                R.id.action_contactSelectionFragment_to_orderDetailsFragment
            )

            else -> super.onNavigationEvent(event)
        }
    }
}
