/*
 * Pairs a measurer with a list of measurables in a placement callback. When invoked, the callback
 * runs measurer.performLayout on the given placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class CashBackListSummaryConstraintMeasure(
    private val measurer: x_2,
    private val measurables: List<Any?>
) : (b0_2) -> Unit {
    /**
     * Holds no state; forwards the placement scope and measurables unchanged to measurer.performLayout.
     */
    override fun invoke(placementScope: b0_2) {
        // The cast checks nothing at runtime; a non-Measurable element fails only when
        // performLayout uses it.
        @Suppress("UNCHECKED_CAST")
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>) }
    }
}
