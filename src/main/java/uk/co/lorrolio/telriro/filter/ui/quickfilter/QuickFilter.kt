/*
 * Shows a quick filter bar with a row of quick options, caller content and a row of field filters,
 * all fed by a view model. The config passed in goes into the view model's ixraToState, and the
 * resulting filterState supplies both rows. Taps go back through setOptionSelected or, for row
 * filters, through nav. A modal event is consumed once here and opens the date range picker sheet.
 * Previews draw only a gray placeholder box, so no view model is created there.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as y_2
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.F7_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.ModalScreenConfig
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerModalBottomSheet as PickerScreenBottomSheet
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.emptyState
import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterRowContent as RowFiltersHolder

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickFilter(
    state: QuickFilterConfig,
    nav: () -> Unit,
    content: @Composable ColumnScope.(QuickFilterHolder) -> Unit = {}
) {
    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        Box(
            Modifier.fillMaxWidth().height(50.dp).background(y_2.LightGray, RectangleShape)
        )
    } else {
        val viewModel: QuickFilterViewModel = hiltViewModel()
        // Keyed on Unit, this runs once while the composable stays in composition, so a later,
        // different state argument is not pushed here; the row filter click pushes it again.
        LaunchedEffect(Unit) {
            viewModel.ixraToState.value = state
        }
        val filterState by viewModel.filterState.collectAsStateWithLifecycle()
        val localState = remember { QuickFilterHolder(viewModel) }
        // Both rows count as not loading until the flow emits.
        val rowFilterLocalState by viewModel.rowFilterStateFlow.collectAsStateWithLifecycle(
            QuickFilterLoadingState(false, false)
        )

        val modalEvent by viewModel.modalEvents.collectAsStateWithLifecycle(null)
        // Remembered so the chosen sheet config outlives recompositions after the one-shot event
        // has been cleared.
        val sheetConfig = remember { mutableStateOf(emptyState()) }
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // The event is handled only once: its content is taken and cleared
        val pendingEvent = modalEvent?.let { event ->
            val eventContent = event.content
            event.content = null
            eventContent
        }
        // The sheet opens only when the config has a toggle state, the same condition under which
        // the view model raises modal events.
        if (pendingEvent != null && state.toggleState != null) {
            sheetConfig.value = ModalScreenConfig("TransactionsFilter", "date_range")
        }

        if (p0_2.c(sheetConfig.value.type)) {
            // The dismiss callback hides the sheet in a coroutine because hide() suspends, then
            // resets the config to emptyState().
            PickerScreenBottomSheet(sheetConfig.value, bottomSheetState, {
                scope.launch { bottomSheetState.hide() }
                sheetConfig.value = emptyState()
            })
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // The callback's index points into filterState.ixraToOptions, the list passed here,
            // and is turned back into the option.
            F7_2.a(
                Modifier.padding(horizontal = 16.dp),
                filterState.ixraToOptions,
                rowFilterLocalState.toggleLoading
            ) { index: Int ->
                viewModel.setOptionSelected(filterState.ixraToOptions[index])
            }

            // Caller content sits between the two rows and gets a holder wrapping the same view
            // model.
            content(localState)

            RowFiltersHolder(
                Modifier.padding(start = 16.dp),
                state.rowState,
                filterState.rowFilterOption.toSet(),
                rowFilterLocalState.rowLoading
            ) {
                // Pushes the current config again so the view model holds it before navigating
                // away.
                viewModel.ixraToState.value = state
                nav.invoke()
            }
        }
    }
}
