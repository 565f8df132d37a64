package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.K0
import androidx.compose.runtime.b0_2

import com.google.android.gms.internal.mlkit_vision_barcode.L5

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
            val offset = L5.a(0, (listPositionState as K0).h())
            s0.h(offset)
        }
        1 -> {
            val listPositionState = captured as b0_2
            (listPositionState as K0).i(p0 as Int)
            Unit
        }
        else -> {
            // captured must be a one-argument function and p0 a DorvoNexOrderEvent, or the
            // casts throw.
            val onSpareSimCheckedChange = captured as (Any?) -> Any?
            `ProductSelectionScreenKt$ProductSelectionScreen$1$1`.a(onSpareSimCheckedChange, p0 as DorvoNexOrderEvent)
        }
    }
}
