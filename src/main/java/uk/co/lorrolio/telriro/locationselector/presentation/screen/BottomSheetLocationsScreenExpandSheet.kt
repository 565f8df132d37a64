package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.material3.SheetState

/**
 * Suspend function, so callers need a coroutine; it only calls sheetState.b.
 */
internal suspend fun expandSheetFromScreen(sheetState: SheetState) {
    sheetState.b()
}
