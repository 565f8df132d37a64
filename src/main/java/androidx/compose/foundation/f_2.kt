package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * Foundation modifiers in the form compiled callers use (Java cannot name the mangled originals):
 * bit i of `defaults` set means the i-th argument takes its default.
 */
object f_2 {
    /** Modifier.clickable(enabled, onClickLabel, onClick); bits 0-2 default enabled, label and role. */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(color, shape)
}
