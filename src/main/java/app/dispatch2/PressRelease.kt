@file:JvmName("PressRelease")

package app.dispatch2

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/**
 * A press at the origin, already released: what CallbackBundle (its carrier-picking kind) emits on
 * the dropdown anchor's interaction source. Java can't call Press's constructor (its Offset is an
 * inline class), so the pair is made here.
 */
internal fun pressReleased(): PressInteraction.Release = PressInteraction.Release(PressInteraction.Press(Offset.Zero))
