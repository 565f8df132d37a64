/*
 * Adapts a checkbox call that carries a default-argument bitmask to app.textfield.checkbox. Each
 * masked parameter falls back to its default, the overload depends on whether custom colours
 * apply, and the call runs under the caller's composer.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * [app.textfield.checkbox] in the form compiled callers use; bits 2-5 of [defaults] take its
 * modifier, enabled state, interaction source and colours.
 */
@Suppress("UNCHECKED_CAST")
fun checkbox(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean,
    interactionSource: MutableInteractionSource?, colors: CheckboxColors?, composer: Composer, changed: Int,
    defaults: Int,
) {
    // Bit 4 replaces the given modifier with a plain Modifier, and bit 8 forces enabled to true.
    // For example, defaults = 12 with enabled = false draws an enabled box with no modifier.
    val content: @Composable () -> Unit = {
        val onChange = onCheckedChange as Function1<Any?, Any?>?
        val boxModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
        val isEnabled = defaults and 8 != 0 || enabled
        when {
            // Colours are passed only when given and bit 32 is clear; then bit 16, or a null
            // source, makes it remember a new interaction source. The other branch passes no
            // source at all.
            colors != null && defaults and 32 == 0 ->
                app.textfield.checkbox(
                    checked, onChange, boxModifier, isEnabled,
                    interactionSource.takeIf { defaults and 16 == 0 } ?: remember { MutableInteractionSource() },
                    colors,
                )
            else -> app.textfield.checkbox(checked, onChange, boxModifier, isEnabled)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
