package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.ui.layout.b0_2
import androidx.constraintlayout.compose.x_2

internal class CashbackBannerConstraintMeasure(
    private val measurer: x_2,
    private val measurables: List<Any?>
) : (b0_2) -> Unit {
    /**
     * Holds no state; forwards the placement scope and measurables unchanged to measurer.f.
     */
    override fun invoke(placementScope: b0_2) {
        measurer.f(placementScope, measurables)
    }
}
