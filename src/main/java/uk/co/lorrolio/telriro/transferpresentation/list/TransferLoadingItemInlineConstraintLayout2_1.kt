/*
 * Placement callback that lets measurer lay out the captured measurables within the given
 * placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class TransferLoadingItemInlineConstraintLayout2_1(
    private val measurer: x_2, private val measurables: List<*>
) : Function1<b0_2, Unit> {
    override fun invoke(layoutScope: b0_2) {
        // Unchecked cast: every element must be a Measurable, or the error surfaces only when
        // elements are read as one.
        @Suppress("UNCHECKED_CAST")
        with(measurer) { layoutScope.performLayout(measurables as List<Measurable>) }
    }
}
