package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.f_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * Constraint blocks anchored to the parent only; [index] selects the variant.
 */
class ConstraintLayoutBlock(
    @JvmField val index: Int
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        // Any index outside 0 to 6, including 7 and negatives, takes the else branch.
        when(index) {
            // Variants 0 and 2 make the same three calls, so editing one does not change the
            // other. Neither makes a z0_2.D call; every other variant does.
            0 -> {
                scope.apply {
                    f_2.a(e, c.d, 80f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            // Variants 1 and 3 are identical, and so are 5 and else.
            1 ->{
                scope.apply {
                    f_2.b(d, c.c, 8f, 4)
                    f_2.b(f, c.e, 8f, 4)
                    f_2.a(g, c.f, 32f, 4)
                    z0_2.D(null, "spread", scope)

                }
            }
            2 ->{
                scope.apply {
                    f_2.a(e, c.d, 80f, 4)
                    f_2.b(d, c.c, 0.0f, 6)
                    f_2.b(f, c.e, 0.0f, 6)
                }
            }
            3 -> {
                scope.apply {
                    f_2.b(d, c.c, 8f, 4)
                    f_2.b(f, c.e, 8f, 4)
                    f_2.a(g, c.f, 32f, 4)
                    z0_2.D(null, "spread", scope)

                }
            }
            // Variants 4 and 6 are identical. They are the only ones that use e with a 24f value
            // and pass nonzero values for both d and f.
            4 ->{
                scope.apply {
                    f_2.a(e, c.d, 24f, 4)
                    f_2.b(d, c.c, 16f, 4)
                    f_2.b(f, c.e, 16f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
            5 -> {
                scope.apply {
                    f_2.b(d, c.c, 24f, 4)
                    f_2.b(f, c.e, 24f, 4)
                    f_2.a(g, c.f, 32f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
            6 -> {
                scope.apply {
                    f_2.a(e, c.d, 24f, 4)
                    f_2.b(d, c.c, 16f, 4)
                    f_2.b(f, c.e, 16f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
            else ->{
                scope.apply {
                    f_2.b(d, c.c, 24f, 4)
                    f_2.b(f, c.e, 24f, 4)
                    f_2.a(g, c.f, 32f, 4)
                    z0_2.D(null, "spread", scope)
                }
            }
        }
    }


    /**
     * Each instance holds only its index, so these shared values can be reused across layouts.
     * Block7 resolves through the else branch.
     */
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
        @JvmField
        val Block7 = ConstraintLayoutBlock(7)

    }
}
