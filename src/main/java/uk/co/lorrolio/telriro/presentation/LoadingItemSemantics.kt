package uk.co.lorrolio.telriro.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.x_2

/**
 * Hands every semantics block to I_2.a together with the shared measurer.
 */
internal class LoadingItemSemantics(
    private val measurer: x_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        I_2.a(semantics, measurer)
    }
}
