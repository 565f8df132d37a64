/*
 * Adapts the Measurer's layout step into a placement lambda. When it is invoked inside a placement
 * scope, it runs the Measurer's performLayout over the captured measurables, which places each
 * child.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measured children of the ConstraintLayout through the [Measurer].
 */
private class ConstraintMeasureAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
