/*
 * Asks the constraint layout to measure again by flipping a shared boolean state and marking the
 * constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2

internal class ConstraintRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: p_2
) : () -> kotlin.Unit {
    override fun invoke() {
        // Toggling produces a new value on every call, so readers of this state are invalidated
        // each time.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }

}
