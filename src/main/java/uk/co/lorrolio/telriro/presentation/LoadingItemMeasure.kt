/*
 * Placement step that runs the ConstraintLayout Measurer's performLayout on the given measurables
 * within a PlacementScope; the list is cast without a check, so callers must pass only Measurable
 * elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class LoadingItemMeasure(
    private val measurer: x_2,
    private val measurables: List<Any>,
) : (b0_2) -> Unit {
    override fun invoke(scope: b0_2) {
        @Suppress("UNCHECKED_CAST")
        with(measurer) { scope.performLayout(measurables as List<Measurable>) }
    }
}
