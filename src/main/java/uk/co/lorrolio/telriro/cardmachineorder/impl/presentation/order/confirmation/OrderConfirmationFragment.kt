/*
 * Hosts the order confirmation screen as a Hilt-injected fragment whose view is a ComposeView that
 * renders OrderConfirmationScreen. Navigation events from the screen come back through
 * OrderConfirmationFragmentNavigationEventFunction to onNavigationEvent. That method pops the back
 * stack to a graph destination and then hands the nav controller on. A back-press callback is also
 * added for the lifetime of the view.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import app.analytics.events.OrderConfirmedScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.J_2
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToDorvoNexOrder
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToPriveDex

@AndroidEntryPoint
class OrderConfirmationFragment : Hilt_OrderConfirmationFragment() {

    override fun getAnalyticsEvent(): ScreenEvent2 = OrderConfirmedScreen.SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also {
        it.setContent {
            OrderConfirmationScreen(
                onNavigationEvent = OrderConfirmationFragmentNavigationEventFunction(this)
            )
        }
    }

    /**
     * Registering with viewLifecycleOwner makes the dispatcher drop the callback when the view is
     * destroyed, so it cannot outlive the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, J_2(this, 2)
        )
    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        // Only the two event types below are acted on; any other navigation event is ignored here.
        when (event) {
            is NavigateToDorvoNexOrder -> {
                // With inclusive set to false, navigation_card_machine_order stays on the stack
                // and every destination above it is popped before the next call runs.
                findNavController().popBackStack(
                    R.id.navigation_card_machine_order, false
                )
                l5_2.a(findNavController())
            }

            is NavigateToPriveDex -> {
                // Same pattern for the back event, but the stack is popped down to
                // navigation_card_machines, which itself is kept.
                findNavController().popBackStack(
                    R.id.navigation_card_machines, false
                )
                B6_2.g(findNavController())
            }

            else -> {}
        }
    }
}
