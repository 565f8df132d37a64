package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics callback that passes the receiver, together with the measurer, to I_2.a.
 */
class TransferLoadingItemInlineConstraintLayout4(
    private val measurer: x_2,
) : Function1<w_2, Unit> {
    override fun invoke(semanticsReceiver: w_2) {
        I_2.a(semanticsReceiver, measurer)
    }
}
