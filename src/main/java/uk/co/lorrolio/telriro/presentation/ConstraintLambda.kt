package uk.co.lorrolio.telriro.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * Chooses one of two placements around a single anchor. The anchor is the bottom edge in one
 * placement and the top edge in the other.
 */
class ConstraintLambda(
    @JvmField val anchor: HorizontalAnchor,
    @JvmField val caseIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(p: ConstrainScope) {
        // Cases 0 and 2 place content above the anchor. Case 1 and any other value place it below.
        when (caseIndex) {
            0 -> linkAboveAnchor(p)
            1 -> linkBelowAnchor(p)
            2 -> linkAboveAnchor(p)
            else -> linkBelowAnchor(p)
        }
    }

    // Top and sides follow the parent with 8dp margins; the bottom ends at the anchor.
    private fun linkAboveAnchor(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top, 8.dp)
        scope.start.linkTo(parent.start, 8.dp)
        scope.end.linkTo(parent.end, 8.dp)
        scope.bottom.linkTo(anchor)
    }

    // Starts 8dp below the anchor and ends 16dp above the parent's bottom.
    private fun linkBelowAnchor(scope: ConstrainScope) {
        scope.top.linkTo(anchor, 8.dp)
        val parent = scope.parent
        scope.start.linkTo(parent.start, 8.dp)
        scope.end.linkTo(parent.end, 8.dp)
        scope.bottom.linkTo(parent.bottom, 16.dp)
        // applies the "spread" dimension to this scope
        z0_2.D(null, "spread", scope)
    }
}
