package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * An R8-merged draw callback of the app, chosen by [kind]. Only the kinds whose callers are built
 * are written here. Kind 7 (the camera activation's target overlay): a dim scrim over the camera
 * preview, so the target stands out.
 */
class PresentationCallback(@JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = when (kind) {
        7 -> scope.drawRect(Color.Black.copy(alpha = 0.4f))
        else -> throw IllegalStateException("PresentationCallback kind $kind is not written")
    }
}
