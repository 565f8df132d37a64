/*
 * A stateless constrain block that pins its child into the parent's top-end corner, 4dp in from
 * both the top and end edges.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2

object ConstrainEdgesBlock : (d_2) -> Unit {
    override fun invoke(param: d_2) {
        val parent = param.parent
        param.end.linkTo(parent.end, 4.dp)
        param.top.linkTo(parent.top, 4.dp)
    }
}
