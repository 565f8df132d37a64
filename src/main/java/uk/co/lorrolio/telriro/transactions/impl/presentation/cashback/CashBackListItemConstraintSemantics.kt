@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

internal class CashBackListItemConstraintSemantics(
    private val measurer: x_2,
) : (w_2) -> Unit {
    /**
     * No logic of its own; sets the measurer as the semantics scope's design-info provider.
     */
    override fun invoke(semanticsScope: w_2) {
        semanticsScope.designInfoProvider = measurer
    }
}
