package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dispatch2.DispatchingAction
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.Yes

/**
 * A one-time explainer: asks [viewModel] once whether the explainer of [key] is still to be shown and, while it is,
 * draws [content] in a modal bottom sheet. Dismissing the sheet (swipe, back, scrim) marks the explainer shown and
 * runs [onDismiss]; the content dismisses it through its [ExplainerScopeInstance], which then runs [onConfirm].
 * ExplainerBottomSheetScreenContent restarts it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ExplainerBottomSheet")
internal fun ExplainerBottomSheet(
    key: Persister.Key,
    modifier: Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    containerColor: Color,
    sheetState: SheetState,
    viewModel: ExplainerViewModel,
    content: @Composable (ExplainerScopeInstance) -> Unit,
) {
    LaunchedEffect(key) { viewModel.checkVisibility(key) }
    val visibility by viewModel.visibility.collectAsState()
    if (visibility != Yes) return
    val scope = remember(viewModel, onConfirm) { ExplainerScopeInstance(viewModel, onConfirm) }
    val dismiss = remember(viewModel, key, onDismiss) { DispatchingAction(viewModel, 17, key, onDismiss) }
    ModalBottomSheet(
        onDismissRequest = { dismiss() },
        modifier = modifier,
        sheetState = sheetState,
        containerColor = containerColor,
    ) {
        content(scope)
    }
}
