/*
 * Semantics block that sets the receiver's designInfoProvider to the captured measurer each time
 * it runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

internal class ConstraintLayoutSemantics(
    private val measurer: x_2,
) : (w_2) -> Unit {
    override fun invoke(it: w_2) {
        it.designInfoProvider = measurer
    }
}
