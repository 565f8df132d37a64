/*
 * Positions a composable relative to reference, with variant choosing which of the reference's
 * edges the scope's edges are linked to.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2

class ConstrainAsBlock(
    val reference: e_2, val variant: Int
) : Function1<d_2, Unit> {
    override fun invoke(scope: d_2) {
        // Variants 0, 2 and every value other than 1 apply the same links. The end goes to the
        // parent's end with a 16.dp margin, and both vertical edges are tied to the reference's
        // top and bottom. For example, variant 7 falls into else and behaves exactly like 0.
        when (variant) {
            0 -> {
                val composeEndAnchor = scope.parent.end
                scope.end.linkTo(composeEndAnchor, 16.dp)
                scope.top.linkTo(reference.top)
                val composeTopAnchor = reference.bottom
                scope.bottom.linkTo(composeTopAnchor)
            }

            // Variant 1 links scope.top to reference.bottom instead of reference.top and sets nothing on
            // scope.bottom.
            1 -> {
                val composeTopAnchor = reference.bottom
                scope.top.linkTo(composeTopAnchor)
                val composeEndAnchor = scope.parent.end
                scope.end.linkTo(composeEndAnchor, 16.dp)
            }

            2 -> {
                val composeEndAnchor = scope.parent.end
                scope.end.linkTo(composeEndAnchor, 16.dp)
                scope.top.linkTo(reference.top)
                val composeTopAnchor = reference.bottom
                scope.bottom.linkTo(composeTopAnchor)
            }

            else -> {
                val composeEndAnchor = scope.parent.end
                scope.end.linkTo(composeEndAnchor, 16.dp)
                scope.top.linkTo(reference.top)
                val composeTopAnchor = reference.bottom
                scope.bottom.linkTo(composeTopAnchor)
            }
        }
    }
}
