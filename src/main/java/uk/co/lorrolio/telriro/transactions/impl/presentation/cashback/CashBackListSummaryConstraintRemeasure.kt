/*
 * A callback that flips remeasureRequesterState and marks constraintSet knownDirty on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.runtime.MutableState as d0_2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2

internal class CashBackListSummaryConstraintRemeasure(
    private val remeasureRequesterState: d0_2<Boolean>,
    private val constraintSet: p_2
) : () -> Unit {
    override fun invoke() {
        // Toggling makes every call a real value change: false becomes true, then the next call
        // turns true into false.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
