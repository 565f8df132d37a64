/*
 * Runs the measurer's layout over the given measurables within a placement scope; the file-level
 * suppressions let it reach library members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ui.dojo.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

/**
 * Lays out [measurables] with [measurer].
 */
internal class StepperRowConstraintLayout2Measure(
	private val measurer: x_2,
	private val measurables: List<*>
) : (b0_2) -> Unit {

	override fun invoke(measure: b0_2) {
		// The list is cast unchecked, so callers must pass only Measurable elements.
		@Suppress("UNCHECKED_CAST")
		with(measurer) { measure.performLayout(measurables as List<Measurable>) }
	}
}
