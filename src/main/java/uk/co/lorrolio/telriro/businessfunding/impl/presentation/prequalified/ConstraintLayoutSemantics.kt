package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics callback that passes each receiver to I_2.a along with the same measurer.
 */
class ConstraintLayoutSemantics(
    private val measurer: x_2,
) : (w_2) -> Unit {
    override fun invoke(it: w_2) {
        I_2.a(it, measurer)
    }
}
