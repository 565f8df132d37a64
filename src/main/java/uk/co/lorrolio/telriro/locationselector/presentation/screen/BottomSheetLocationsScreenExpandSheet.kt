/*
 * Suspends until the sheet state has animated the bottom sheet to its fully expanded position.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun expandSheetFromScreen(sheetState: SheetState) {
    sheetState.expand()
}
