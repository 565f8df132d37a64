package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import app.analytics.events.ClickedYesExitEvent

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateToPriveDex

/**
 * With kind 0, target must be a () -> Unit and is run. Any other kind needs the view model: it
 * tracks the exit click, then emits NavigateToPriveDex. A target of the wrong type throws
 * ClassCastException.
 */
class OrderDetailsAction(
    val target: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> (target as ()->Unit).invoke()
            else -> with(target as DorvoNexOrderViewModel) {
                tracker.track(event = ClickedYesExitEvent.EVENT)
                eventChannel.value = NavigateToPriveDex
            }
        }
    }
}
