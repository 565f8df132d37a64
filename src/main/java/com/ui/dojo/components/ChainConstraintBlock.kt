/*
 * Pins the constrained element to the parent's top and start edges with no margins, as a reusable
 * constraint block.
 */
package com.ui.dojo.components

import androidx.constraintlayout.compose.ConstrainScope

object ChainConstraintBlock : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
