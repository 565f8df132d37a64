/*
 * Plays a long-press haptic through the given HapticFeedback; it is private, so only this file can
 * call it.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private fun performHaptic(haptic: HapticFeedback) {
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
}
