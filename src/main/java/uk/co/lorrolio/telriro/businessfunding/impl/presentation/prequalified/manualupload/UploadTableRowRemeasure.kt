@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2

internal class UploadTableRowRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: p_2,
) : () -> Unit {
    /**
     * Each call toggles the flag, so two calls restore the old value; only the change itself
     * matters.
     */
    override fun invoke() {
        // Flipping the state forces a remeasure; the constraint set is marked dirty.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
