/*
 * Hides the sheet, and only after that reports the dismissal, running both steps in one coroutine
 * of the given scope.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as E2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class BankingWindowSheetLaunchHide(
    private val coroutine: CoroutineScope,
    private val sheetState: E2,
    private val onDismissRequest: () -> Unit
) {
    operator fun invoke() {
        // Waits for the sheet state change to finish before reporting the dismissal.
        coroutine.launch {
            sheetState.hide()
            // If the coroutine is cancelled while hiding, this callback is not reached.
            onDismissRequest()
        }
    }
}
