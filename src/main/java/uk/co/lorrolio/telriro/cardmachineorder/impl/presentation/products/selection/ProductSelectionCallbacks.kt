package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.MutableIntState as b0_2

import androidx.compose.ui.unit.IntOffset

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderEvent

/**
 * Callbacks of the Product Selection screen, chosen by [mode]:
 * 0 builds the vertical offset from the int state, 1 stores the received int in the state,
 * any other mode forwards the event to the captured callback.
 */
class ProductSelectionCallbacks(
    val captured: Any,
    val mode: Int
) : (Any?) -> Any? {
    /**
     * mode is fixed at construction. Modes 0 and 1 need captured to be the int state, else
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when (mode) {
        0 -> {
            val listPositionState = captured as b0_2
            IntOffset(0, listPositionState.intValue)
        }
        1 -> {
            val listPositionState = captured as b0_2
            listPositionState.intValue = p0 as Int
            Unit
        }
        else -> {
            // captured must be a one-argument function and p0 a DorvoNexOrderEvent, or the
            // casts throw.
            val onSpareSimCheckedChange = captured as (Any?) -> Any?
            onSpareSimCheckedChange(p0 as DorvoNexOrderEvent)
        }
    }
}
