/*
 * A no-argument callback that, on each invocation, first records a ContinueOrderClick event with
 * the view model's tracker and then calls onDismissDialog.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import app.analytics.events.ContinueOrderClick

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class OnContinueOrder(private val receiver: DorvoNexOrderViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            tracker.track(event = ContinueOrderClick.instance)
            onDismissDialog()
        }
    }
}
