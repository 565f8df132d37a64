/*
 * Stretches a child across the parent and anchors its bottom, 16dp up, to a given reference or to
 * the parent. The choice depends on whether the history entry has an icon.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.payment.TransactionHistoryItemEntry

internal class ConditionalConstraintBlock(
        private val sectionInfo: TransactionHistoryItemEntry,
        private val constraints: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Runs as a constrain block, so every link is set again each time the layout applies it.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Sits above the given reference when there is an icon, otherwise at the parent's bottom.
        bottom.linkTo(
                if (sectionInfo.icon != null) constraints.top else parent.bottom,
                margin = 16.dp,
        )
        // The width fills the space between the start and end links, so both links are needed for
        // the child to span the parent.
        width = Dimension.fillToConstraints
    }
}
