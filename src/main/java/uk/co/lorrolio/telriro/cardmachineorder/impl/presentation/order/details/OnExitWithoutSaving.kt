/*
 * A no-argument callback that tracks ExitWithoutSavingClick, replaces the view model's state with
 * a copy where showExitDialog is true, then records the ExitWithoutSavingEvent screen, in that
 * order.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import app.analytics.events.ExitWithoutSavingClick
import app.analytics.events.ExitWithoutSavingEvent

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class OnExitWithoutSaving(private val receiver: DorvoNexOrderViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            tracker.track(event = ExitWithoutSavingClick.instance)
            setState(state.copy(showExitDialog = true))
            tracker.trackScreen(ExitWithoutSavingEvent.INSTANCE)
        }
    }
}
