/*
 * Constrains one element against a reference element and the parent, with an integer variant
 * picking which set of edge links to apply. The block is meant to be passed where ConstraintLayout
 * expects a ConstrainScope lambda. Values 0 to 19 each select a fixed arrangement. Any other value
 * puts the element right of the reference, 8dp from the parent's top and end. Several variants
 * produce the same links: 2, 13, 14, 16, 17 and 18 match, 5 matches 7, and 6 matches 8.
 */
package com.ui.dojo.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * chain is the anchor that most links point at. The same variant number always yields the same
 * layout, because nothing else is read.
 */
class ConstraintVariantBlock(val chain: ConstrainedLayoutReference, val variant: Int) :
    (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            when (variant) {
                // Sits 8dp below the reference, left-aligned with its start edge.
                0 ->
                    run {
                        top.linkTo(chain.bottom, 8.dp)
                        start.linkTo(chain.start)
                    }

                // Linking both top and bottom to the reference centres the element vertically on
                // it. Linking both start and end centres it horizontally in the gap between the
                // reference's end and the parent's end.
                1 ->
                    run {
                        start.linkTo(chain.end, 8.dp)
                        top.linkTo(chain.top)
                        bottom.linkTo(chain.bottom)
                        end.linkTo(parent.end, 8.dp)
                    }

                // Centred across the reference's horizontal span and held 16dp above the parent's
                // bottom.
                2 ->
                    run {
                        start.linkTo(chain.start)
                        bottom.linkTo(parent.bottom, 16.dp)
                        end.linkTo(chain.end)
                    }

                // Centred horizontally in the parent. Vertically it sits between 16dp below the
                // parent's top and 8dp above the reference.
                3 ->
                    run {
                        top.linkTo(parent.top, 16.dp)
                        bottom.linkTo(chain.top, 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        z0_2.D(null, "spread", scope)
                    }

                // Centred between 16dp from the parent's start and the reference's start, with
                // only a top link at 50dp.
                4 ->
                    run {
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(chain.start)
                        z0_2.D(null, "wrap", scope)
                        top.linkTo(parent.top, 50.dp)
                    }

                // Aligned to the reference's start and held 16dp above the parent's bottom.
                5 ->
                    run {
                        start.linkTo(chain.start)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }

                // Starts 4dp after the reference, shares its top, and is bounded 16dp from the
                // parent's end.
                6 ->
                    run {
                        start.linkTo(chain.end, 4.dp)
                        top.linkTo(chain.top)
                        end.linkTo(parent.end, 16.dp)
                        z0_2.D(null, "wrap", scope)
                    }

                7 ->
                    run {
                        start.linkTo(chain.start)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }

                8 ->
                    run {
                        start.linkTo(chain.end, 4.dp)
                        top.linkTo(chain.top)
                        end.linkTo(parent.end, 16.dp)
                        z0_2.D(null, "wrap", scope)
                    }

                // Occupies the top-left area, 16dp in from the parent, and is bounded on the right
                // by the reference's start.
                9 ->
                    run {
                        start.linkTo(parent.start, 16.dp)
                        top.linkTo(parent.top, 16.dp)
                        end.linkTo(chain.start)
                        z0_2.D(null, "wrap", scope)
                    }

                // Like variant 10 horizontally, but its top follows the parent rather than the
                // reference.
                10 ->
                    run {
                        start.linkTo(chain.end, 4.dp)
                        top.linkTo(parent.top, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        z0_2.D(null, "wrap", scope)
                    }

                // Right-aligned with the reference's end, 16dp above the parent's bottom.
                11 ->
                    run {
                        end.linkTo(chain.end)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }

                // Centred across the whole parent width, 16dp below the reference.
                12 ->
                    run {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(chain.bottom, 16.dp)
                        z0_2.D(null, "spread", scope)
                    }

                13 ->
                    run {
                        bottom.linkTo(parent.bottom, 16.dp)
                        start.linkTo(chain.start)
                        end.linkTo(chain.end)
                    }

                14 ->
                    run {
                        bottom.linkTo(parent.bottom, 16.dp)
                        start.linkTo(chain.start)
                        end.linkTo(chain.end)
                    }

                // Begins exactly at the reference's end with no gap, 16dp above the parent's
                // bottom.
                15 ->
                    run {
                        start.linkTo(chain.end)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }

                16 ->
                    run {
                        bottom.linkTo(parent.bottom, 16.dp)
                        start.linkTo(chain.start)
                        end.linkTo(chain.end)
                    }

                17 ->
                    run {
                        bottom.linkTo(parent.bottom, 16.dp)
                        start.linkTo(chain.start)
                        end.linkTo(chain.end)
                    }

                18 ->
                    run {
                        start.linkTo(chain.start)
                        bottom.linkTo(parent.bottom, 16.dp)
                        end.linkTo(chain.end)
                    }

                // Similar to variant 3, but the start is pinned 16dp from the parent's start
                // rather than centred, and the gap above the reference is 12dp.
                19 ->
                    run {
                        top.linkTo(parent.top, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                        bottom.linkTo(chain.top, 12.dp)
                        z0_2.D(null, "spread", scope)
                    }

                else ->
                    run {
                        // The fallback for every unlisted variant, including negative values.
                        start.linkTo(chain.end, 8.dp)
                        top.linkTo(parent.top, 8.dp)
                        end.linkTo(parent.end, 8.dp)
                    }
            }
        }
    }
}
