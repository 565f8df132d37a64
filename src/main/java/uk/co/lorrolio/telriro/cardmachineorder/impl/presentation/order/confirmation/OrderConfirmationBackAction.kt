/*
 * Handles the confirmation screen's secondary (back) button by tracking a back-click analytics
 * event and then setting NavigateToPriveDex on the view model's event channel, where the
 * navigation observer picks it up.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import app.analytics.events.ClicksBackToPriveDexEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToPriveDex

class OrderConfirmationBackAction(
    val viewModel: DorvoNexOrderViewModel
) : () -> Unit {
    override fun invoke() {
        val trackedEvent = ClicksBackToPriveDexEvent.EVENT
        viewModel.analyticsTracker.track(trackedEvent)
        viewModel.eventChannel.value = NavigateToPriveDex
    }
}
