/*
 * A single shared constraint lambda that pins an element 16.dp below the parent top and 22.dp from
 * the parent end. As an object, it carries no anchor or variant, unlike ConstraintBlock.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

object SpreadConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(createRefs: ConstrainScope) {
        createRefs.top.linkTo(createRefs.parent.top, 16.dp)
        createRefs.end.linkTo(createRefs.parent.end, 22.dp)
        z0_2.D(null, "spread", createRefs)
    }
}
