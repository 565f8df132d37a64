package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.x_2

/**
 * Measure callback that holds one measurer and the measurables list given at construction; every
 * call reuses that same list.
 */
class ConstraintLayoutMeasureBlock(
    private val measurer: x_2,
    private val measurables: List<*>,
) : (b0_2) -> Unit {
    override fun invoke(
        it: b0_2,
    ) {
        measurer.f(it, measurables)
    }
}
