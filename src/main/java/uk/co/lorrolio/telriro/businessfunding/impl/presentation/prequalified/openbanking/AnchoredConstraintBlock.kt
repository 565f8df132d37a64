package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.f_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * Constraint blocks positioned relative to [anchor] and the parent; [index] selects the variant.
 */
class AnchoredConstraintBlock(@JvmField val anchor: ConstrainedLayoutReference, @JvmField val index: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Indices outside 0 to 9 fall to else, which makes the same calls as variant 7.
        when(index) {
            // Variants 0 and 3 are identical, and so are 4 and 9. Variants 0, 1, 4, 5 and 9 differ
            // only in the value passed with anchor.f.
            0 -> {
                scope.apply {
                    f_2.a(e, anchor.f, 24f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            1 -> {
                scope.apply {
                    f_2.a(e, anchor.f, 16f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            // Variants 2, 6, 7 and else refer to anchor.d. The rest refer to anchor.f.
            2 -> {
                scope.apply {
                    f_2.b(d, c.c, 8f, 4)
                    f_2.b(f, c.e, 8f, 4)
                    f_2.a(g, anchor.d, 12f, 4)
                    z0_2.D(null, "spread", scope)

                }
            }
            3 -> {
                scope.apply {
                    f_2.a(e, anchor.f, 24f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            4 -> {
                scope.apply {
                    f_2.a(e, anchor.f, 8f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            5 ->{
                scope.apply {
                    f_2.a(e, anchor.f, 32f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            // Unlike 2, 7 and else, variant 6 makes no z0_2.D call. Its values of 16f and 24f are
            // the reverse of variant 7's.
            6 -> {
                scope.apply {
                    f_2.b(d, c.c, 16f, 4)
                    f_2.b(f, c.e, 16f, 4)
                    f_2.a(g, anchor.d, 24f, 4)
                }
            }
            7 -> {
                scope.apply {
                    f_2.b(d, c.c, 24f, 4)
                    f_2.b(f, c.e, 24f, 4)
                    f_2.a(g, anchor.d, 16f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
            // Variant 8 is the only one that uses e with nonzero values for d and f, and it is the
            // only one that pairs anchor.f with a z0_2.D call.
            8 -> {
                scope.apply {
                    f_2.a(e, anchor.f, 16f, 4)
                    f_2.b(d, c.c, 16f, 4)
                    f_2.b(f, c.e, 16f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
            9 ->{
                scope.apply {
                    f_2.a(e, anchor.f, 8f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            else ->{
                scope.apply {
                    f_2.b(d, c.c, 24f, 4)
                    f_2.b(f, c.e, 24f, 4)
                    f_2.a(g, anchor.d, 16f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
        }
    }
}
