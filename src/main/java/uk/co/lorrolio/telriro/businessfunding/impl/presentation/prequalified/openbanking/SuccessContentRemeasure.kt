/*
 * A callback that inverts remeasureRequesterState and sets knownDirty on the constraint set.
 * Inverting makes each call a change: true becomes false, and a second call restores true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2

internal class SuccessContentRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: p_2,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
