package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.material3.SheetState

/**
 * Same sheet call as the content-list variant, made from the screen.
 */
internal suspend fun showSheetFromScreen(sheetState: SheetState) {
    sheetState.d()
}
