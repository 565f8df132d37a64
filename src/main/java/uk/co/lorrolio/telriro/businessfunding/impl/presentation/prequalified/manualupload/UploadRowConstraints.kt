/*
 * Constrains an element to sit 16 dp below its parent's top and links its start and end to the
 * parent's edges.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val UploadRowConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 16.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
