package uk.co.lorrolio.telriro.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2

/**
 * Constrains content vertically between two anchors: startAnchor is the upper edge and endAnchor
 * the lower.
 */
class ConstraintSpreadLambda(
    @JvmField val startAnchor: HorizontalAnchor,
    @JvmField val endAnchor: HorizontalAnchor,
    @JvmField val caseIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(p: ConstrainScope) {
        // Every caseIndex value produces the same layout.
        when (caseIndex) {
            0 -> linkBetweenAnchors(p)
            else -> linkBetweenAnchors(p)
        }
    }

    // Places the content between both anchors with 8dp margins and spans the parent horizontally.
    private fun linkBetweenAnchors(scope: ConstrainScope) {
        scope.top.linkTo(startAnchor, 8.dp)
        val parent = scope.parent
        scope.start.linkTo(parent.start, 8.dp)
        scope.end.linkTo(parent.end, 8.dp)
        scope.bottom.linkTo(endAnchor, 8.dp)
        // applies the "spread" dimension to this scope
        z0_2.D(null, "spread", scope)
    }
}
