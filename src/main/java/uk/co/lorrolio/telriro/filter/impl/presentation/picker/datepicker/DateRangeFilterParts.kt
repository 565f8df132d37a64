package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.form.field.FromTo
import com.google.android.gms.internal.mlkit_vision_barcode.g
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import kotlin.collections.i

/**
 * The month the calendar opens on: that of the current from date, else that of the upper limit
 * when it has already passed; null opens on the current month.
 */
internal val DatePickerConfig.initialDisplayedMonthMillis: Long?
    get() = field.fromField.g() ?: maxDateMillis.takeIf { it < System.currentTimeMillis() }

/**
 * Reports the picker's selection, formatted, once either end is a valid date (as
 * DateRangeFilterUpdate1), and drops the highlighted quick range once the selection no longer
 * matches it.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ExplainerEffect(
    onFormatDateMillis: (Long?) -> String?,
    pickerState: DateRangePickerState,
    onOptionClicked: (String?, String?) -> Unit,
    field: FromTo,
    state: MutableState<DateRange2?>,
) {
    val startMillis = pickerState.selectedStartDateMillis
    val endMillis = pickerState.selectedEndDateMillis
    val start = onFormatDateMillis(startMillis)
    val end = onFormatDateMillis(endMillis)
    if (p0_2.c(start.orEmpty()) || p0_2.c(end.orEmpty())) {
        onOptionClicked(start, end)
    }
    state.value?.let { if (it.from != startMillis || it.to != endMillis) state.value = null }
}

/**
 * The picker's headline: the quick ranges, one of which selects its dates in the picker, and the
 * explainer text when there is one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
internal fun ExplainerScreenContent(
    field: FromTo,
    onCheckDate: (Long?, Long?) -> Boolean,
    onFormatDate: (Long?) -> String,
    onOptionClicked: (String?, String?) -> Unit,
    dateRanges: List<DateRange2>,
    pickerState: DateRangePickerState,
    explainer: MutableState<String?>,
    state: MutableState<DateRange2?>,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            dateRanges.forEach { range ->
                DateRangeItem(range, { it == state.value }) {
                    state.value = it
                    pickerState.updateSelection(it.from, it.to)
                }
            }
        }
        explainer.value?.let { i(it, Modifier.padding(top = 8.dp)) }
    }
}
