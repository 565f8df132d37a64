package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2

class ConstrainAsBlock(
    val reference: e_2, val variant: Int
) : Function1<d_2, Unit> {
    override fun invoke(scope: d_2) {
        // Variants 0 and 2, and any other value, apply the same three constraints. Only variant 1
        // differs.
        when (variant) {
            0 -> {
                val composeEndAnchor = scope.c.e
                f_2.b(scope.f, composeEndAnchor, 16, 4)
                f_2.a(scope.e, reference.d, 0.0f, 6)
                val composeTopAnchor = reference.f
                f_2.a(scope.g, composeTopAnchor, 0.0f, 6)
            }

            // Variant 1 links scope.e to reference.f instead of reference.d and sets nothing on
            // scope.g.
            1 -> {
                val composeTopAnchor = reference.f
                f_2.a(scope.e, composeTopAnchor, 0.0f, 6)
                val composeEndAnchor = scope.c.e
                f_2.b(scope.f, composeEndAnchor, 16, 4)
            }

            2 -> {
                val composeEndAnchor = scope.c.e
                f_2.b(scope.f, composeEndAnchor, 16, 4)
                f_2.a(scope.e, reference.d, 0.0f, 6)
                val composeTopAnchor = reference.f
                f_2.a(scope.g, composeTopAnchor, 0.0f, 6)
            }

            else -> {
                val composeEndAnchor = scope.c.e
                f_2.b(scope.f, composeEndAnchor, 16, 4)
                f_2.a(scope.e, reference.d, 0.0f, 6)
                val composeTopAnchor = reference.f
                f_2.a(scope.g, composeTopAnchor, 0.0f, 6)
            }
        }
    }
}
