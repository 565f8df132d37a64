package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What the return details body hands back: an action of its cards, back, and the cancel dialog's answers. */
internal interface DorvoNexReturnDetailCallbacks {
    fun onAction(action: Any?)
    fun onBack()
    fun onDismissCancelDialog()
    fun onConfirmCancelReturn()
}

/**
 * The return details body: the information heading and banner card ([ReturnDetailsListItem]),
 * the return's rows, the cancellation limit while the return can be cancelled, and the cancel
 * dialog while [showCancelDialog] is set. Back runs [onBack].
 */
@Composable
internal fun ReturnDetailScreen(
    uiState: DorvoNexReturnDetailState,
    onAction: (Any?) -> Unit,
    onBack: () -> Unit,
    showCancelDialog: Boolean,
    onDismissCancelDialog: () -> Unit,
    onConfirmCancelReturn: () -> Unit,
) {
    BackHandler { onBack() }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { ReturnDetailsListItem(uiState, onAction).invoke(this) }
        items(uiState.items) { row -> ReturnDetailItem(row) }
        if (uiState.isCancellable) {
            item { CancellationLimitText(uiState.cancellationLimitDate) }
        }
    }
    if (showCancelDialog) {
        CancelReturnDialog(onCancelReturnDialog = onConfirmCancelReturn, onDismiss = onDismissCancelDialog)
    }
}
