/*
 * Pushes the given start and end millis into the range picker state so that the picker shows that
 * selection.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun DateRangeFilterUpdate2(
    currentStartDateMillis: Long?,
    currentEndDateMillis: Long?,
    state: DateRangePickerState
) {
    state.setSelection(currentStartDateMillis, currentEndDateMillis)
}
