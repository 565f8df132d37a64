package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.x_2

/**
 * Measures the list captured at construction with measurer, against whatever layout scope is
 * passed in.
 */
internal class ConstraintMeasureAction(
    private val measurer: x_2,
    private val measurables: List<Measurable>
) : (b0_2) -> kotlin.Unit {
    override fun invoke(layoutScope: b0_2) {
        measurer.f(layoutScope, measurables)
    }

}
