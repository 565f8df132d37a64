package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * Constraint lambdas of the payments list layout, relative to [refs]; [variant] selects which one applies.
 */
class ConstraintBlock(
    private val refs: ConstrainedLayoutReference,
    private val variant: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(createedRefs: ConstrainScope) {
        // Any variant other than 0 to 3 falls into the else branch, so a new layout needs its own
        // case added before else.
        when (variant) {
            0 -> {
                createedRefs.e.linkTo(createedRefs.parent.d, 16.dp)
                createedRefs.d.linkTo(createedRefs.parent.c, 16.dp)
                createedRefs.g.linkTo(refs.d)
                z0_2.D(null, "spread", createedRefs)
            }
            // Variant 1 is the only branch that does not make the "spread" call.
            1 -> {
                createedRefs.e.linkTo(createedRefs.parent.d, 16.dp)
                createedRefs.f.linkTo(createedRefs.parent.e, 48.dp)
                createedRefs.g.linkTo(refs.d)
            }
            2 -> {
                createedRefs.g.linkTo(createedRefs.parent.f, 16.dp)
                createedRefs.e.linkTo(refs.f, 2.dp)
                createedRefs.d.linkTo(createedRefs.parent.c, 16.dp)
                createedRefs.f.linkTo(createedRefs.parent.e, 48.dp)
                z0_2.D(null, "spread", createedRefs)
            }
            3 -> {
                // Variant 3 links only to refs, never to the parent, with an 8.dp offset from
                // refs.c.
                createedRefs.e.linkTo(refs.d)
                createedRefs.g.linkTo(refs.f)
                createedRefs.f.linkTo(refs.c, 8.dp)
                z0_2.D(null, "spread", createedRefs)
            }
            else -> {
                createedRefs.e.linkTo(refs.f, 2.dp)
                createedRefs.f.linkTo(createedRefs.parent.e, 48.dp)
                z0_2.D(null, "spread", createedRefs)
            }
        }
    }
}
