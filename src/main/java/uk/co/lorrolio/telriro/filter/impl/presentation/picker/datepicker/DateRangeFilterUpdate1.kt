/*
 * Reports the range chosen in the date range picker. Both selected ends are formatted to strings.
 * When the p0_2.c check holds for either one, onOptionClicked gets a copy of the option carrying
 * them as the from and to values, plus the pending extra Field.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import uk.co.lorrolio.telriro.filter.impl.domain.entity.Field
import app.form.field.FromTo
import app.form.field.FieldOption as Option

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun DateRangeFilterUpdate1(
    onFormatDateMillis: (Long?) -> String,
    state: DateRangePickerState,
    onOptionClicked: (Option, Field?) -> Unit,
    option: FromTo,
    extraPreselect: MutableState<Field?>
) {
    val start = onFormatDateMillis(state.selectedStartDateMillis)
    val end = onFormatDateMillis(state.selectedEndDateMillis)
    if (p0_2.c(start) || p0_2.c(end)) {
        onOptionClicked(
            option.copy(
                fromField = option.fromField.copy(value = start),
                toField = option.toField.copy(value = end)
            ),
            extraPreselect.value
        )
        // The extra Field is cleared right after the call, so it is sent with a single update
        // only.
        extraPreselect.value = null
    }
}
