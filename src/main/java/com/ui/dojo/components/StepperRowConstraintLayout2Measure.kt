package com.ui.dojo.components

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.x_2

/**
 * Lays out [measurables] with [measurer].
 */
internal class StepperRowConstraintLayout2Measure(
	private val measurer: x_2,
	private val measurables: List<*>
) : (b0_2) -> Unit {

	/**
	 * Every call reuses the measurables list fixed at construction.
	 */
	override fun invoke(measure: b0_2) {
		measurer.f(
			measure,
			measurables,
		)
	}
}
