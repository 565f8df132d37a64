/*
 * Each call toggles the shared remeasure state and marks constraintSet dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.runtime.MutableState as d0_2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2

/**
 * Flips the remeasure flag and marks the constraint set as changed.
 */
internal class TransferLoadingItemInlineConstraintLayout3(
    private val remeasureRequesterState: d0_2<Boolean>,
    private val constraintSet: p_2,
) : () -> Unit {
    override fun invoke() {
        // Toggling guarantees each call writes a value different from the current one, e.g. false,
        // then true, then false, so state readers see a change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
