/*
 * Pins a composable's four edges to its parent, centring it both horizontally and vertically
 * within the ConstraintLayout.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.constraintlayout.compose.ConstrainScope

object CashbackCenterConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
