/*
 * Shows a full-height modal bottom sheet that lists banking windows as checkboxes, with a title,
 * an explainer and an apply button. A view model kept in a store scoped to the sheet drives it.
 * The sheet collects that view model's UiState and passes each tap and the button press to it.
 * When the state carries a hideSheet value, the sheet animates closed and only then calls
 * onDismissRequest.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.payment.BankingWindowEntity as BankingWindow
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.LabeledCheckbox
import com.ui.dojo.components.DojoComponents.ModalSheet
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showExplainerMessage
import viewmodel.ScopedViewModelStoreOwner
import viewmodel.rememberViewModelFactory

@Composable
internal fun BankingWindowBottomSheet(
    onDismissRequest: () -> Unit,
    viewModel: BankingWindowViewModel = run {
        // Throws IllegalStateException with this message when the composition provides no
        // ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "ViewModelStoreOwner is null" }
        // The sheet gets its own store so its view model is cleared once the sheet leaves the composition
        val scopedOwnerState = remember { mutableStateOf(ScopedViewModelStoreOwner(viewModelStoreOwner)) }
        val scopedOwner = scopedOwnerState.value
        val scopedViewModel = viewModel<BankingWindowViewModel>(
            viewModelStoreOwner = scopedOwner,
            factory = rememberViewModelFactory(scopedOwner),
        )
        // Keyed on Unit, the effect is set up once, and its onDispose runs only when the sheet
        // leaves composition, not on recomposition.
        DisposableEffect(Unit) {
            onDispose { scopedOwnerState.value.viewModelStore.clear() }
        }
        scopedViewModel
    },
) {

    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Set once the window is applied; the hide animation must finish before the caller removes the sheet.
    uiState.hideSheet?.get()?.let {
        // Keyed on Unit, this block runs once for as long as it stays in composition.
        LaunchedEffect(Unit) {
            // The hide runs in the remembered scope, so it is not cancelled if this effect leaves
            // composition. invokeOnCompletion calls onDismissRequest when that job ends, whether
            // the animation finished or was cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        }
    }

    ModalSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        // A tapped window becomes the only one chosen (BankingWindowSelectOptionReference, as the sheet's compiled content
        // binds it); the button applies it (stored, then the sheet hides) before onDismissRequest.
        BankingWindowContent(uiState, { BankingWindowSelectOptionReference(viewModel)(it.id) }, BankingWindowApplyReference(viewModel))
    }
}

@Composable
private fun BankingWindowContent(
    uiState: UiState,
    onSelect: (BankingWindow) -> Unit,
    onDismissRequest: () -> Unit,
) {

    Column {
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.transactions_banking_window_title)
        )

        showExplainerMessage(
            message = stringResource(R.string.transactions_banking_window_body)
        )

        // One checkbox per stored window; tapping it chooses that window alone.
        uiState.bankingWindows.forEach {
            LabeledCheckbox(
                label = { Text(bankingWindowLabel(it)) },
                isChecked = it.isSelected,
                onCheckedChange = { onSelect(it) }
            )
        }

        HeightSpacer(16.dp)

        // onClick calls the third argument, which the sheet passes as the apply action rather than
        // its own dismiss callback.
        FilledButton(
            text = stringResource(id = R.string.transactions_banking_window_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = { onDismissRequest() },
        )

        HeightSpacer(16.dp)
    }
}


