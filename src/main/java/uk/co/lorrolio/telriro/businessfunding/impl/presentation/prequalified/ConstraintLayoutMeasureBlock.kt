/*
 * Placement callback that runs the measurer's performLayout on the captured measurables inside the
 * given placement scope. The untyped list is cast unchecked to List<Measurable> first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class ConstraintLayoutMeasureBlock(
    private val measurer: x_2,
    private val measurables: List<*>,
) : (b0_2) -> Unit {
    override fun invoke(
        it: b0_2,
    ) {
        @Suppress("UNCHECKED_CAST")
        with(measurer) { it.performLayout(measurables as List<Measurable>) }
    }
}
