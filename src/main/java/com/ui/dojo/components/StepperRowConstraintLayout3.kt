@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ui.dojo.components

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2
import androidx.compose.runtime.MutableState

/**
 * Requests a remeasure by flipping [remeasureRequesterState] and marks the
 * constraint set as changed.
 */
internal class StepperRowConstraintLayout3(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: p_2
) : () -> Unit {

	override fun invoke() {
		// Flipping, rather than setting a fixed value, changes the state on every call, so no
		// request is lost.
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.knownDirty = true
	}
}
