/*
 * A semantics block that sets the stored ConstraintLayout measurer as the node's
 * designInfoProvider, so the layout's design information can be read through the semantics tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

internal class ConstraintSemanticsAction(
    private val measurer: x_2
) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }

}
