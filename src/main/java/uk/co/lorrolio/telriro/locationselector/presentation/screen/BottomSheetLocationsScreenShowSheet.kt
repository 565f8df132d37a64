/*
 * Suspends until the Material 3 sheet state has animated the bottom sheet into view.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showSheetFromScreen(sheetState: SheetState) {
    sheetState.show()
}
