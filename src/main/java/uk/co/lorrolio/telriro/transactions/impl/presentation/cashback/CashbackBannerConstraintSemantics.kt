package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.x_2

internal class CashbackBannerConstraintSemantics(
    private val measurer: x_2,
) : (w_2) -> Unit {
    /**
     * No logic of its own; passes the semantics scope and measurer to I_2.a.
     */
    override fun invoke(semanticsScope: w_2) {
        I_2.a(
            semanticsScope,
            measurer
        )
    }
}
