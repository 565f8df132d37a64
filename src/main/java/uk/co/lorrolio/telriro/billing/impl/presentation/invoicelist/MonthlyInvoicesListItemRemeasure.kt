/*
 * Callback that asks for a new measure pass. It flips a boolean state and marks the inline
 * constraint set dirty. Since each call changes the value, two calls in a row both count as
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class MonthlyInvoicesListItemRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Flipping the state makes the layout measure again
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
