package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * Constraint blocks positioned relative to [anchor] and the parent; [index] selects the variant.
 */
class AnchoredConstraintBlock(@JvmField val anchor: ConstrainedLayoutReference, @JvmField val index: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Indices outside 0 to 9 fall to else, which makes the same calls as variant 7.
        when(index) {
            // Variants 0 and 3 are identical, and so are 4 and 9. Variants 0, 1, 4, 5 and 9 differ
            // only in the value passed with anchor.bottom.
            0 -> {
                scope.apply {
                    top.linkTo(anchor.bottom, 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            1 -> {
                scope.apply {
                    top.linkTo(anchor.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Variants 2, 6, 7 and else refer to anchor.top. The rest refer to anchor.bottom.
            2 -> {
                scope.apply {
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    bottom.linkTo(anchor.top, 12.dp)
                    width = Dimension.fillToConstraints

                }
            }
            3 -> {
                scope.apply {
                    top.linkTo(anchor.bottom, 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            4 -> {
                scope.apply {
                    top.linkTo(anchor.bottom, 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            5 ->{
                scope.apply {
                    top.linkTo(anchor.bottom, 32.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Unlike 2, 7 and else, variant 6 sets no fill width. Its values of 16f and 24f are
            // the reverse of variant 7's.
            6 -> {
                scope.apply {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    bottom.linkTo(anchor.top, 24.dp)
                }
            }
            7 -> {
                scope.apply {
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    bottom.linkTo(anchor.top, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }
            // Variant 8 is the only one that uses top with nonzero start and end margins, and it is the
            // only one that pairs anchor.bottom with a fill width.
            8 -> {
                scope.apply {
                    top.linkTo(anchor.bottom, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }
            9 ->{
                scope.apply {
                    top.linkTo(anchor.bottom, 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            else ->{
                scope.apply {
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    bottom.linkTo(anchor.top, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }
        }
    }
}
