/*
 * Callback that requests a re-measure: each call flips remeasureRequesterState, so every write is
 * a real change that notifies its readers, and then marks the inline constraint set knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2

internal class LoadingItemRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: p_2,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
