package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.material3.SheetState

/**
 * Being suspend, this must be called from a coroutine scope.
 */
internal suspend fun showSheetFromContentList(sheetState: SheetState) {
    sheetState.d()
}
