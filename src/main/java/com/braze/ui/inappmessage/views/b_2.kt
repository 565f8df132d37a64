package com.braze.ui.inappmessage.views

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/**
 * The app's own R8-merged group of no-argument lambdas, placed in Braze's UI package (Braze has no
 * such class). 9: an action that does nothing (a placeholder onClick, the custom-tab fallback);
 * 10: the default of the content-alpha local (full alpha); 11 and 12: the placeholder's fade and
 * shimmer animation specs, built lazily by UiConstants.
 */
class b_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> 1f
        11 -> infiniteRepeatable<Float>(tween(durationMillis = 600, delayMillis = 200), RepeatMode.Reverse)
        12 -> infiniteRepeatable<Float>(tween(durationMillis = 1700, delayMillis = 200), RepeatMode.Restart)
        else -> Unit
    }
}
