package uk.co.lorrolio.telriro.presentation

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.x_2

/**
 * Forwards each measure pass to the measurer with the list fixed at construction.
 */
internal class LoadingItemMeasure(
    private val measurer: x_2,
    private val measurables: List<Any>,
) : (b0_2) -> Unit {
    override fun invoke(scope: b0_2) {
        measurer.f(scope, measurables)
    }
}
