package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.material3.E2

/**
 * Declared suspend, so it must be called from a coroutine; it delegates everything to d().
 */
internal suspend fun E2.hideWithDismissAction() {
    d()
}
