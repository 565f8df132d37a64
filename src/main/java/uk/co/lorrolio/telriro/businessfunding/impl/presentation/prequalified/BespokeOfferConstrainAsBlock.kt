/*
 * Supplies the Compose ConstraintLayout constraint block for one child, which spans the parent's
 * full width from the parent's top and stops 8 dp above the reference passed in.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BespokeOfferConstrainAsBlock constructor(
    private val refs: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        constrainScope.top.linkTo(constrainScope.parent.top)

        constrainScope.start.linkTo(constrainScope.parent.start)

        constrainScope.end.linkTo(constrainScope.parent.end)

        // Ends just above the given reference
        constrainScope.bottom.linkTo(refs.top, margin = 8.dp)

        // fillToConstraints makes the height stretch to fill the space between the parent top and
        // that reference.
        constrainScope.height = Dimension.fillToConstraints
    }
}
