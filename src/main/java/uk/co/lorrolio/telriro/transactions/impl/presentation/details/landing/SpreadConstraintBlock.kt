package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Stretches a child between the parent's start and end; kind 0 anchors it to the parent's top,
 * any other kind to the parent's bottom.
 */
internal class SpreadConstraintBlock(
        private val kind: Int,
) : (ConstrainScope) -> Unit {

    /**
     * These blocks keep no state beyond kind, so one shared instance each for top and bottom is
     * reused.
     */
    companion object {
        val topInstance = SpreadConstraintBlock(0)
        val bottomInstance = SpreadConstraintBlock(1)
    }

    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind) {
            0 -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top, margin = 16.dp)
                // fillToConstraints sizes the width to the start and end links, so the child spans
                // the parent's full width; the 16dp margin applies only vertically.
                width = Dimension.fillToConstraints
            }
            else -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, margin = 16.dp)
                width = Dimension.fillToConstraints
            }
        }

    }
}
