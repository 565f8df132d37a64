/*
 * A semantics block. On each run it assigns the Measurer given at construction to the receiver's
 * designInfoProvider and sets no other property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

internal class SuccessContentSemantics(
    private val measurer: x_2,
) : (w_2) -> Unit {
    override fun invoke(semantics: w_2) {
        semantics.designInfoProvider = measurer
    }
}
