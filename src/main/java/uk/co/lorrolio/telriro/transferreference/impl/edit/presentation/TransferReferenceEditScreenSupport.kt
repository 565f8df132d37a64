package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.presets.OnceValue
import com.ui.dojo.components.CalloutIcon
import com.ui.dojo.components.DojoComponents

/** The value an [OnceValue] still holds, under the name the edit screen reads and clears it by. */
internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(value) { mutableValue = value }

/** The formatted reference as the screen previews it ("DOJO" + day and month + reference). */
internal val TransferReferenceEditState.referencePreview: String get() = formattedReference

/** The reference can be typed in unless a save is in progress. */
internal val TransferReferenceEditState.isInputEnabled: Boolean get() = !isLoading

/** A vertical gap of [height]. */
@Composable
internal fun DojoComponents.Spacer(height: Dp) {
    androidx.compose.foundation.layout.Spacer(Modifier.height(height))
}

/** A callout box with [text] and [icon]. */
@Composable
internal fun DojoComponents.Callout(text: String, icon: CalloutIcon) {
    CalloutBox(text = text, icon = icon)
}

/** The colour of secondary text: the content colour at medium emphasis. */
@Composable
internal fun DojoComponents.secondaryTextColor(): Color =
    LocalContentColor.current.copy(alpha = getMediumAlpha())
