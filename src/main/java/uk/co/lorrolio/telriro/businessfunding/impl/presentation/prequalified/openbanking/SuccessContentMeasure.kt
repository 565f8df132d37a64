/*
 * A placement block. Each invocation asks the stored Measurer to performLayout on the stored
 * measurables within the given PlacementScope, placing the same list every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope as b0_2
import androidx.constraintlayout.compose.Measurer as x_2

internal class SuccessContentMeasure(
    private val measurer: x_2,
    private val measurables: List<Measurable>,
) : (b0_2) -> Unit {
    override fun invoke(scope: b0_2) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
