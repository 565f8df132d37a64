package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import app.analytics.events.ViewReturnsClick
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.OtpSentState
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * A button action that logs a view-returns click and then publishes OtpSentState on the view
 * model's event channel, where observers such as the one ReturnPlacedEffect registers receive it.
 */
private class ReturnPlacedViewReturnsAction(private val receiver: ReturnFragmentViewModel) : () -> Unit {
    override fun invoke() {
        receiver.analyticsTracker.trackEvent(ViewReturnsClick.instance)
        val destination = OtpSentState
        receiver.eventChannel.value = destination
    }
}
