package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * The picker as PickerModalFragment shows it: the picker sheet of [viewModel] in a modal bottom
 * sheet held by [sheetState]; dismissing the sheet calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PickerContent(viewModel: PickerViewModel, sheetState: SheetState, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        PickerModalSheet(viewModel)
    }
}
