package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.material3.SheetState as E2

/**
 * Declared suspend, so it must be called from a coroutine; it delegates everything to hide().
 */
internal suspend fun E2.hideWithDismissAction() {
    hide()
}
