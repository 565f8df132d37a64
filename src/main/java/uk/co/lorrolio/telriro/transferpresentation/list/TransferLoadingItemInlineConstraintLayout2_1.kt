package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.x_2

/**
 * Layout callback that hands the layout scope and the given measurables to the measurer unchanged.
 */
class TransferLoadingItemInlineConstraintLayout2_1(
    private val measurer: x_2, private val measurables: List<*>
) : Function1<b0_2, Unit> {
    override fun invoke(layoutScope: b0_2) {
        measurer.f(layoutScope, measurables)
    }
}
