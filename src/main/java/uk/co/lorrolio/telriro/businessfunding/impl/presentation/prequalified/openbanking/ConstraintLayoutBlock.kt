/*
 * Supplies constraint blocks for Compose ConstraintLayout that place an element against the parent
 * alone, with index choosing one of seven when branches. Because the class implements
 * Function1<ConstrainScope, Unit>, an instance can be passed as the constraint block of
 * Modifier.constrainAs, and invoke runs whenever that element is measured. The companion holds one
 * prebuilt instance for each index from 0 to 7.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * Constraint blocks anchored to the parent only; [index] selects the variant.
 */
class ConstraintLayoutBlock(
    @JvmField val index: Int
) : Function1<ConstrainScope, Unit> {
    /**
     * Each call only records anchors, margins and width on scope. The instance keeps no state
     * besides index, so one instance can serve any number of elements.
     */
    override operator fun invoke(scope: ConstrainScope) {
        // Only indices 0 to 6 have their own branch. Index 7, any larger value and any negative
        // value all fall through to else.
        when(index) {
            // Variants 0 and 2 make the same three calls, so editing one does not change the
            // other. Neither sets a fill width; every other variant does.
            0 -> {
                // Start and end are linked with zero margin and no width is set, so the element
                // keeps its own width and is centred horizontally, 80dp below the parent top.
                scope.apply {
                    top.linkTo(parent.top, 80.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            // Variants 1 and 3 match: the element sits 32dp above the parent bottom and stretches
            // between 8dp side margins, so on a 360dp wide parent its width is 360 - 8 - 8 =
            // 344dp.
            1 ->{
                scope.apply {
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    bottom.linkTo(parent.bottom, 32.dp)
                    width = Dimension.fillToConstraints

                }
            }
            2 ->{
                scope.apply {
                    top.linkTo(parent.top, 80.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            3 -> {
                scope.apply {
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    bottom.linkTo(parent.bottom, 32.dp)
                    width = Dimension.fillToConstraints

                }
            }
            // Variants 4 and 6 are identical. They are the only ones that use top with a 24dp margin
            // and pass nonzero margins for both start and end.
            4 ->{
                scope.apply {
                    top.linkTo(parent.top, 24.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }
            // Variant 5 matches else. It has the same 32dp bottom margin as 1 and 3, but 24dp
            // sides leave 312dp of a 360dp parent.
            5 -> {
                scope.apply {
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    bottom.linkTo(parent.bottom, 32.dp)
                    width = Dimension.fillToConstraints
                }
            }
            6 -> {
                scope.apply {
                    top.linkTo(parent.top, 24.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }
            else ->{
                scope.apply {
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    bottom.linkTo(parent.bottom, 32.dp)
                    width = Dimension.fillToConstraints
                }
            }
        }
    }


    companion object {

        @JvmField
        val Block0 = ConstraintLayoutBlock(0)
        @JvmField
        val Block1 = ConstraintLayoutBlock(1)
        @JvmField
        val Block2 = ConstraintLayoutBlock(2)
        @JvmField
        val Block3 = ConstraintLayoutBlock(3)
        @JvmField
        val Block4 = ConstraintLayoutBlock(4)
        @JvmField
        val Block5 = ConstraintLayoutBlock(5)
        @JvmField
        val Block6 = ConstraintLayoutBlock(6)
        /**
         * Block7 carries index 7, which has no branch of its own, so it applies the else layout.
         */
        @JvmField
        val Block7 = ConstraintLayoutBlock(7)

    }
}
