/*
 * Wraps clickable in composed so every place the modifier is applied keeps its own remembered
 * interaction source and reads the indication from its own composition. The caller's enabled flag,
 * click label, role and callback pass through unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

// Clickable that uses the current LocalIndication and a remembered interaction source
internal fun Modifier.clickableWithIndication(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
): Modifier = composed {
    val indication = LocalIndication.current
    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt only when onClick changes identity, so clickable keeps getting the same lambda
    // across recompositions with an unchanged callback.
    val onClickAction = remember(onClick) { { onClick() } }
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClickAction
    )
}
