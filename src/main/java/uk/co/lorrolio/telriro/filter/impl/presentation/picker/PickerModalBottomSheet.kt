package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The picker state of a screen that has no picker open: no filter, no field, not selected (a
 * row or quick filter shows its picker sheet only for a selected option).
 */
fun emptyState(): PickerOption = FullScreenConfig(filterId = "", fieldId = "")

/**
 * The option picker of [item] (its subtitle is the filter id, its label the field id) in a modal
 * bottom sheet: the picker is set up with [item] and loads the field's options, as the modal picker
 * screen does; [onDismiss] runs when the sheet is dismissed and once the picker has applied or
 * reset its selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerModalBottomSheet(
    item: PickerOption,
    state: SheetState,
    onDismiss: () -> Unit,
) {
    val viewModel: PickerViewModel = hiltViewModel(key = "picker:${item.subtitle}:${item.label}")
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    LaunchedEffect(viewModel, item) {
        viewModel.setConfig(item)
        viewModel.loadOptions()
    }
    LaunchedEffect(viewModel) {
        viewModel.result.collect { currentOnDismiss.value() }
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state) {
        PickerModalSheet(viewModel)
    }
}
