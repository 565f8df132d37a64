/*
 * Semantics block that exposes measurer as design info on the node it is attached to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

/**
 * Semantics callback that sets the measurer as the receiver's design-info provider.
 */
internal class TransferLoadingItemInlineConstraintLayout4(
    private val measurer: x_2,
) : Function1<w_2, Unit> {
    override fun invoke(semanticsReceiver: w_2) {
        // The same captured measurer is assigned on every invocation; nothing else about the
        // receiver is changed.
        semanticsReceiver.designInfoProvider = measurer
    }
}
