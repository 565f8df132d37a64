package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import app.analytics.events.ViewReturnsClick
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.OtpSentState
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Records the view-returns click first and then sets OtpSentState on the event channel, which the
 * observer from ReturnPlacedEffect forwards to navigation. Unlike the private variant, it can be
 * used across the module.
 */
internal class ReturnPlacedViewReturnsActionAlt(private val receiver: ReturnFragmentViewModel) : () -> Unit {
    override fun invoke() {
        receiver.analyticsTracker.trackEvent(ViewReturnsClick.instance)
        val destination = OtpSentState
        receiver.eventChannel.value = destination
    }
}
