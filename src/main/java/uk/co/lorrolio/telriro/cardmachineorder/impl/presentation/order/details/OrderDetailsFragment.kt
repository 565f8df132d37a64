/*
 * Hosts the order details screen as a Compose view inside a Hilt entry-point fragment and turns
 * the view model's navigation events into Navigation component moves. onCreateView builds a
 * ComposeView whose content is OrderDetailsFragmentContent, given this fragment. Navigation events
 * come back through onNavigationEvent, which handles order confirmation and the NavigateToPriveDex
 * route itself and hands any other event to the superclass.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import app.analytics.events.ConfirmOrderDetailsScreen

import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2

import dagger.hilt.android.AndroidEntryPoint

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToPriveDex
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToOrderConfirmation
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

@AndroidEntryPoint
internal class OrderDetailsFragment : Hilt_OrderDetailsFragment() {
    /**
     * Reports ConfirmOrderDetailsScreen.SCREEN as this fragment's analytics screen event.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = ConfirmOrderDetailsScreen.SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { OrderDetailsFragmentContent(fragment = this@OrderDetailsFragment) }
        }
    }

    /**
     * Events are matched by type; only the two listed cases are handled here.
     */
    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        when (event) {
            is NavigateToOrderConfirmation -> findNavController().navigateToAction(
                actionId = R.id.action_orderDetailsFragment_to_orderConfirmationFragment
            )
            is NavigateToPriveDex -> {
                // With inclusive set to false, this removes every destination above the card
                // machines graph while keeping that graph itself; the B6_2.g call then runs on the
                // same controller.
                findNavController().popBackStack(R.id.navigation_card_machines, false)
                B6_2.g(findNavController())
            }
            else -> super.onNavigationEvent(event)
        }
    }
}
