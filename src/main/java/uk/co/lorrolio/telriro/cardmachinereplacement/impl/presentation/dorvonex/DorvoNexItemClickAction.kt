/*
 * Handles a tap on a row by rewriting the view model state so only the tapped item is flagged as
 * selected, storing it as the selection, then sending an analytics event.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import app.analytics.events.SelectedDorvoNexEvent

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import app.callbacks.UiDorvoNexItem as UiDorvoNexItemEntity
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.setState

internal class DorvoNexItemClickAction(private val receiver: ReplacementViewModel) :
    (UiDorvoNexItemEntity) -> Unit {

    override fun invoke(item: UiDorvoNexItemEntity): Unit = with(receiver) {
        // Each row is compared to the tapped item by equality, so tapping the second of three rows
        // gives false, true, false.
        setState(
            state.copy(
                priveDex = state.priveDex.map { dorvoNex ->
                    dorvoNex.copy(isSelected = dorvoNex == item)
                },
                selectedDorvoNex = item
            )
        )

        tracker.trackEvent(SelectedDorvoNexEvent.EVENT)
    }
}
