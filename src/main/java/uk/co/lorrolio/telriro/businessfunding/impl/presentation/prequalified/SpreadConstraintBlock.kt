package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * Constraint block linking a child to the parent's start, end and top.
 */
internal object SpreadConstraintBlock : (ConstrainScope) -> Unit {

    /**
     * One shared instance: every child gets the same symmetric 24dp side insets and a 32dp top
     * inset.
     */
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(
                anchor = parent.start,
                margin = 24.dp,
            )
            end.linkTo(
                anchor = parent.end,
                margin = 24.dp,
            )
            top.linkTo(
                anchor = parent.top,
                margin = 32.dp,
            )
            // The "spread" dimension: the width fills the space between the start and end links
            width = Dimension.fillToConstraints
        }
    }
}
