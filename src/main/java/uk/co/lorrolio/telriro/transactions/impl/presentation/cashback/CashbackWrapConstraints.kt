/*
 * Places a wrap-content composable 16 dp below the parent's top with its end at endRef's start. In
 * compact mode its start follows startRef's end with an 8 dp gap, and otherwise it sits 16 dp from
 * the parent's start.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CashbackWrapConstraints(
    val compact: Boolean,
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            when (compact) {
                true -> start.linkTo(startRef.end, margin = 8.dp)
                else -> start.linkTo(parent.start, margin = 16.dp)
            }
            end.linkTo(endRef.start)
            width = Dimension.Companion.wrapContent
            top.linkTo(parent.top, margin = 16.dp)
        }
    }
}
