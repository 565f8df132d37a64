/*
 * Wraps the ConstraintLayout placement step as a callable. When it is called with a placement
 * scope, it has the stored measurer lay out the stored measurables. The file-level suppression
 * gives access to library members that are not visible by default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class ConstraintMeasureAction(
    private val measurer: x_2,
    private val measurables: List<Measurable>
) : (b0_2) -> kotlin.Unit {
    override fun invoke(layoutScope: b0_2) {
        with(measurer) { layoutScope.performLayout(measurables) }
    }

}
