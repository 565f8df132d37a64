/*
 * Builds the bottom sheet's body as a lambda over its SheetState. Each composition registers a
 * lifecycle observer and collects the view model's state. It then either calls onDismiss, shows
 * the loading content, or shows the customer list.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2
import app.compose.screens.HandleLifecycleEvents
import app.sheet.BottomSheetItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sheetContent(
    viewModel: CustomersPickerViewModel,
    onDismiss: () -> Unit,
    onCustomerClick: (BottomSheetItem) -> Unit,
): @Composable ColumnScope.(SheetState) -> Unit {
    return { sheetState: SheetState ->
        HandleLifecycleEvents(remember(sheetState, viewModel) { ResumeLoadObserver(sheetState, viewModel) })
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Consumes the one-shot dismiss event
        val dismissEvent = state.dismiss
        // A true flag wins over isLoading in the branch order below, which matters because errors
        // leave isLoading true.
        val dismiss = if (dismissEvent != null) {
            val content = dismissEvent.content
            // Nulling the content makes the request fire once, so a recomposition with the same
            // state object reads null and does not dismiss again.
            dismissEvent.content = null
            content == true
        } else {
            false
        }
        when {
            (dismiss) -> onDismiss()
            (state.isLoading) -> h6_2.e()
            else -> h6_2.c(state, onCustomerClick)
        }
    }
}
