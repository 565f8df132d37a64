package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity

/**
 * The drop-off carrier picker: its [action] row, with the [items] listed under it while
 * [expanded].
 */
@Composable
internal fun DropOffLocationActionSheetContent(
    expanded: Boolean,
    action: @Composable () -> Unit,
    items: LazyListScope.() -> Unit,
) {
    Column {
        action()
        if (expanded) LazyColumn(modifier = Modifier.heightIn(max = 320.dp), content = items)
    }
}

/** The carrier with [id] was picked: it becomes the selected one (an unknown id changes nothing). */
internal fun CarrierSelectionViewModel.onCarrierSelected(id: String) {
    state.value.carriers.firstOrNull { it.id == id }?.let(::selectCarrier)
}

/** Save: the [selected] carrier goes to [onSave]; with none selected nothing happens. */
internal fun CarrierSelectionViewModel.onSaveClicked(
    selected: UiCarrierOptionItemEntity?,
    onSave: (UiCarrierOptionItemEntity) -> Unit,
) {
    selected?.let(onSave)
}
