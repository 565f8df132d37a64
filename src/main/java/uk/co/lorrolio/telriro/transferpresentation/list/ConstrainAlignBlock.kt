/*
 * Builds a ConstraintLayout constrain block for one child. The child spans from the reference's
 * start edge to the given vertical anchor and sits 20dp above the parent's bottom. It is invoked
 * with the child's ConstrainScope and keeps no state between calls; the variant only changes the
 * vertical links.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor as h
import androidx.constraintlayout.compose.Dimension

class ConstrainAlignBlock(
    private val constraintSet: e_2,
    private val anchor: h,
    private val variant: Int
) : (d_2) -> Unit {
    override fun invoke(param: d_2) {
        // Variant 0 also links param.top to constraintSet.bottom; every other value skips that link and
        // keeps the rest.
        when (variant) {
            0 -> {
                param.top.linkTo(constraintSet.bottom, 4.dp)
                param.bottom.linkTo(param.parent.bottom, 20.dp)
                param.start.linkTo(constraintSet.start)
                param.end.linkTo(anchor)
                // fillToConstraints sizes the width to the gap between the reference's start and
                // the anchor instead of the content's own width.
                param.width = Dimension.fillToConstraints
            }
            else -> {
                param.bottom.linkTo(param.parent.bottom, 20.dp)
                param.start.linkTo(constraintSet.start)
                param.end.linkTo(anchor)
                param.width = Dimension.fillToConstraints
            }
        }
    }
}
