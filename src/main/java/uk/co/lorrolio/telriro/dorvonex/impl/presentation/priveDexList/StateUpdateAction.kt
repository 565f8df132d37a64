/*
 * Zero-argument callback that writes to one MutableState, with the write chosen by actionId when
 * invoked. The write is a fixed true or false, a toggle of the value that isSheetOpen, isExpanded
 * or isEnabled reads from the state, resetFlag, or emptyState().
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.runtime.MutableState
import com.ui.dojo.components.resetFlag
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.isSheetOpen
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.emptyState
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.isExpanded
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.isEnabled

// Runs the state update selected by actionId
class StateUpdateAction(private val state: MutableState<Any?>, private val actionId: Int) :
    () -> Unit {
    override fun invoke() {
        // Ids without a branch, such as 12 or -1, fall to else and store false, as ids 0, 2 and 9
        // do.
        when (actionId) {
            0 -> state.setValue(false)
            1 -> state.setValue(!isSheetOpen(state))
            2 -> state.setValue(false)
            3 -> resetFlag(state)
            4 -> resetFlag(state)
            5 -> state.setValue(true)
            6 -> state.setValue(!isExpanded(state))
            7 -> state.setValue(emptyState())
            8 -> state.setValue(emptyState())
            9 -> state.setValue(false)
            10 -> state.setValue(true)
            11 -> state.setValue(!isEnabled(state))
            else -> state.setValue(false)
        }
    }

}
