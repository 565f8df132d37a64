/*
 * Constrains a composable relative to one referenced item, choosing the layout by kind: 0 places
 * it between the parent's start and the item, and any other value places it between the item and
 * the parent's end.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// ---------- Constraints blocks ----------

class CashbackConstraintsBlock(
    val refs: ConstrainedLayoutReference,
    val kind: Int,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            // Kind 0 links only the horizontal edges, so the vertical edges stay unlinked here,
            // unlike the other branch.
            0 -> {
                with(scope) {
                    start.linkTo(parent.start)
                    end.linkTo(refs.start)
                }
            }
            else -> {
                with(scope) {
                    start.linkTo(refs.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }
}
