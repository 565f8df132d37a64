package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

// Opens the sheet partially expanded when that state exists, otherwise fully expanded.
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun animateSheetToPartialOrExpanded(sheetState: SheetState) {
    // Suspends until the animation finishes; cancelling the caller interrupts it.
    sheetState.show()
}
