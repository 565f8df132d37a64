/*
 * Places one element in a ConstraintLayout relative to a fixed anchor, choosing among five
 * placements by an integer. Being a (ConstrainScope) -> Unit, an instance can be passed wherever a
 * constrain lambda is expected, and only invoke reads the two constructor values.
 */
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
    /**
     * createedRefs is the scope of the element being placed and supplies the parent edges, while
     * refs stays the fixed anchor in every branch.
     */
    override fun invoke(createedRefs: ConstrainScope) {
        when (variant) {
            // Above refs: top and start are pinned 16.dp inside the parent, and the bottom meets
            // refs.top.
            0 -> {
                createedRefs.top.linkTo(createedRefs.parent.top, 16.dp)
                createedRefs.start.linkTo(createedRefs.parent.start, 16.dp)
                createedRefs.bottom.linkTo(refs.top)
                z0_2.D(null, "spread", createedRefs)
            }
            // Also above refs, but anchored to the parent end with a 48.dp inset instead of to the
            // start.
            1 -> {
                createedRefs.top.linkTo(createedRefs.parent.top, 16.dp)
                createedRefs.end.linkTo(createedRefs.parent.end, 48.dp)
                createedRefs.bottom.linkTo(refs.top)
            }
            // Below refs with a 2.dp gap, stretched between the parent start and end and pinned
            // 16.dp above the parent bottom.
            2 -> {
                createedRefs.bottom.linkTo(createedRefs.parent.bottom, 16.dp)
                createedRefs.top.linkTo(refs.bottom, 2.dp)
                createedRefs.start.linkTo(createedRefs.parent.start, 16.dp)
                createedRefs.end.linkTo(createedRefs.parent.end, 48.dp)
                z0_2.D(null, "spread", createedRefs)
            }
            3 -> {
                // Variant 3 links only to refs, never to the parent, with an 8.dp offset from
                // refs.start.
                createedRefs.top.linkTo(refs.top)
                createedRefs.bottom.linkTo(refs.bottom)
                createedRefs.end.linkTo(refs.start, 8.dp)
                z0_2.D(null, "spread", createedRefs)
            }
            else -> {
                createedRefs.top.linkTo(refs.bottom, 2.dp)
                createedRefs.end.linkTo(createedRefs.parent.end, 48.dp)
                z0_2.D(null, "spread", createedRefs)
            }
        }
    }
}
