package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adds a 1dp border in the given color; used as the content of a conditional modifier.
 */
private class ConditionalModifierLambda(private val colorValue: Color) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Adds the border to the incoming chain instead of replacing it, so earlier modifiers stay
        // in effect.
        return modifier.border(
            width = 1.dp,
            color = colorValue,
            shape = borderShape
        )
    }
}
