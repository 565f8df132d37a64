/*
 * Renders a fixed 32.dp vertical spacer as one lazy-list item, with two preset instances in the
 * companion that differ only in their kind value.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.ui.dojo.components.DojoComponents.HeightSpacer

internal class AnimatedOtpContent(
    val kind: Int,
) {
    // Both variants render the same spacer.
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Any kind other than 0, including negative values, takes the else branch.
        when (kind) {
            0 -> {
                HeightSpacer(32.dp)
            }
            else -> {
                HeightSpacer(32.dp)
            }
        }
    }

    companion object {
        val Case0: AnimatedOtpContent =
            AnimatedOtpContent(
                kind = 0,
            )
        val Case1: AnimatedOtpContent =
            AnimatedOtpContent(
                kind = 1,
            )
    }
}
