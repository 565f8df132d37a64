/*
 * Builds ConstraintLayout constraints as a function object. The argument order of the public
 * constructor fixes a variant, and invoking the object on a constrain scope applies that variant's
 * links.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class InvoiceListConstraints private constructor(
    val variant: Int,
    val startRef: ConstrainedLayoutReference,
    val topRef: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    /**
     * Putting startRef first selects variant 1, which anchors the element to the parent's bottom.
     */
    constructor(
        startRef: ConstrainedLayoutReference,
        topRef: ConstraintLayoutBaseScope.VerticalAnchor,
    ) : this(1, startRef, topRef)

    /**
     * Putting the anchor first selects variant 0, which places the element at the parent's
     * top-start corner above startRef.
     */
    constructor(
        topRef: ConstraintLayoutBaseScope.VerticalAnchor,
        startRef: ConstrainedLayoutReference,
    ) : this(0, startRef, topRef)

    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, 16.dp)
                scope.start.linkTo(parent.start, 16.dp)
                scope.end.linkTo(topRef)
                // Leaves a 4 dp gap above startRef's top, so this element sits directly over
                // startRef.
                scope.bottom.linkTo(startRef.top, 4.dp)
                // the width fills the space between its constraints ("spread")
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                // Any variant other than 0 lands here, and the start edge follows startRef's start
                // edge, not the parent's.
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.start.linkTo(startRef.start)
                scope.end.linkTo(topRef)
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
