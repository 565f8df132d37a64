/*
 * Builds constrain blocks for ConstraintLayout children in three layouts, chosen by the variant.
 * The four-argument constructor passes a vertical anchor and an optional string for variants 0 and
 * 1, which place the child at the parent's top start. The three-argument constructor fixes variant
 * 2, which centres the child vertically on a reference and sets its end edge. Both arguments are
 * stored untyped, and each branch casts them back to the types its constructor passed.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor as h
import androidx.constraintlayout.compose.Dimension

class ConstrainSpreadBlock private constructor(
    private val variant: Int,
    private val constraintSet: e_2,
    private val firstArg: Any?,
    private val secondArg: Any?
) : (d_2) -> Unit {

    /**
     * In variant 2, firstArg is never read as a number; only whether it is null decides if the end
     * edge links to secondArg's start or to the parent's end.
     */
    constructor(constraintSet: e_2, firstArg: Int?, secondArg: e_2) :
        this(2, constraintSet, firstArg, secondArg)

    constructor(firstArg: h, secondArg: String?, constraintSet: e_2, variant: Int) :
        this(variant, constraintSet, firstArg, secondArg)

    override fun invoke(param: d_2) {
        when (variant) {
            0 -> {
                val fab = param.parent
                param.top.linkTo(fab.top, 16.dp)
                param.start.linkTo(fab.start, 16.dp)
                param.end.linkTo(firstArg as h, 4.dp)
                // A null secondArg links param.bottom to fab.bottom with 20dp; otherwise it links to
                // constraintSet.top with 4dp.
                if (secondArg as String? == null) {
                    param.bottom.linkTo(fab.bottom, 20.dp)
                } else {
                    param.bottom.linkTo(constraintSet.top, 4.dp)
                }
                param.width = Dimension.fillToConstraints
            }
            1 -> {
                val fab = param.parent
                param.top.linkTo(fab.top, 16.dp)
                param.start.linkTo(fab.start, 16.dp)
                // The only difference from variant 0 is here: no margin instead of 4dp.
                param.end.linkTo(firstArg as h)
                if (secondArg as String? == null) {
                    param.bottom.linkTo(fab.bottom, 20.dp)
                } else {
                    param.bottom.linkTo(constraintSet.top, 4.dp)
                }
                param.width = Dimension.fillToConstraints
            }
            else -> {
                // Linking both top and bottom to the reference's edges centres the child
                // vertically on that reference.
                param.top.linkTo(constraintSet.top)
                param.bottom.linkTo(constraintSet.bottom)
                // The end edge follows the neighbouring reference only when a value is present
                if (firstArg as Int? != null) {
                    param.end.linkTo((secondArg as e_2).start, 8.dp)
                } else {
                    param.end.linkTo(param.parent.end, 16.dp)
                }
            }
        }
    }
}
