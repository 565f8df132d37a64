/*
 * Shows a Material 3 date range picker for a FromTo filter field, with quick range presets placed
 * in the picker's headline. Each preset that is a DateOption is turned, once, into a DateRange2
 * whose start and end come from today's Joda date; ranges for the current period are capped at
 * today. The picker starts from the field's stored values when the config accepts them. Two
 * effects then keep things in step: one runs ExplainerEffect on every change to the user's
 * selection, and the other pushes the field's values back into the picker when their formatted
 * text changes. The DateRange2 state holder is shared by ExplainerEffect and the headline content.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_common.b
import com.google.android.gms.internal.mlkit_common.f
import com.google.android.gms.internal.mlkit_common.g
import com.google.android.gms.internal.mlkit_common.j
import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.google.android.gms.internal.mlkit_vision_barcode.g
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors

import kotlin.collections.i
import kotlin.math.min

import app.form.field.FromTo

import options.DateOption

import org.joda.time.LocalDate

import presentation.ui.text.StringResource

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * The integer argument is a percentage of the shorter side. The same shape is used for background,
 * border and clip, so all three line up.
 */
val RangeItemSize = RoundedCornerShape(40)

@Composable
internal fun DateRangeFilter(
    modifier: Modifier,
    field: FromTo,
    onCheckDate: (Long?, Long?) -> Boolean,
    onFormatDate: (Long?) -> String,
    onOptionClicked: (String?, String?) -> Unit,
    onFormatDateMillis: (Long?) -> String?,
) {
    // fromMillis and toMillis are read again on every recomposition, unlike the remembered values
    // below, so outside changes to the field reach the picker through the second LaunchedEffect.
    val fromMillis = field.fromField.g()
    val toMillis = field.toField.g()
    // Remembered with no key, so it keeps the field it saw on first composition even if a
    // different field is passed later.
    val datePickerConfig = remember { DatePickerConfig(field) }

    // Quick date range selections
    val dateRanges = remember {
        // Captured once along with the list. A picker left open past midnight keeps the previous
        // day's ranges. The result follows the order of field.presets. Presets that are not
        // DateOption, and DateOption kinds with no branch, are dropped.
        val today = LocalDate.now()
        field.presets.filterIsInstance<DateOption>().mapNotNull { option ->
            when (option) {
                DateOption.Today -> {
                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_today),
                        today.toUtcMillis(),
                        today.toUtcMillis(),
                        option.id
                    )
                }

                DateOption.Yesterday -> {
                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_yesterday),
                        today.minusDays(1).toUtcMillis(),
                        today.minusDays(1).toUtcMillis(),
                        option.id
                    )
                }

                // Joda's ISO week runs Monday to Sunday. The end is the smaller of next Monday and
                // today, and today is never later than this week's Sunday, so it is always today.
                DateOption.ThisWeek -> {
                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_this_week),
                        today.dayOfWeek().withMinimumValue().toUtcMillis(),
                        min(
                            today.dayOfWeek().withMaximumValue().plusDays(1).toUtcMillis(),
                            today.toUtcMillis()
                        ),
                        option.id
                    )
                }

                // If today is Wednesday the 10th, Monday the 8th and Sunday the 14th each move
                // back a week, giving the 1st to the 7th.
                DateOption.LastWeek -> {
                    // Calculate the first day of the last week
                    val firstDayOfLastWeek =
                        today.dayOfWeek().withMinimumValue().minusWeeks(1).toUtcMillis()
                    // Calculate the last day of the last week
                    val lastDayOfLastWeek =
                        today.dayOfWeek().withMaximumValue().minusWeeks(1).toUtcMillis()

                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_last_week),
                        firstDayOfLastWeek,
                        lastDayOfLastWeek,
                        option.id
                    )
                }

                // The month's last day is never before today, so min always yields today.
                DateOption.ThisMonth -> {
                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_this_month),
                        today.dayOfMonth().withMinimumValue().toUtcMillis(),
                        min(
                            today.dayOfMonth().withMaximumValue().toUtcMillis(),
                            today.toUtcMillis()
                        ),
                        option.id
                    )
                }

                // The end is taken from the previous month's own length, so a 31st that is today
                // becomes the 30th (or the 28th or 29th) of a shorter previous month.
                DateOption.LastMonth -> {
                    // Calculate the first day of the last month
                    val firstDayOfLastMonth = today.dayOfMonth().withMinimumValue().minusMonths(1)
                    // Calculate the last day of the last month
                    val lastDayOfLastMonth = today.minusMonths(1).dayOfMonth().withMaximumValue()
                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_last_month),
                        firstDayOfLastMonth.toUtcMillis(),
                        lastDayOfLastMonth.toUtcMillis(),
                        option.id
                    )
                }

                DateOption.ThisQuarter -> {
                    // With a start on the 1st of April, the last day is 30 June. One day later is
                    // 1 July, and min with today returns today for any day inside the quarter.
                    val startThisQuarter = today.startOfQuarter().withDayOfMonth(1)
                    // Calculate the last day of the quarter
                    val lastDayOfQuarter = startThisQuarter
                        .plusMonths(2)
                        .dayOfMonth()
                        .withMaximumValue()

                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_this_quarter),
                        startThisQuarter.toUtcMillis(),
                        min(lastDayOfQuarter.plusDays(1).toUtcMillis(), today.toUtcMillis()),
                        option.id
                    )
                }

                DateOption.LastQuarter -> {
                    // Calculate the start of the current quarter
                    val startOfQuarter = today.startOfQuarter()
                    // Calculate the first and last days of the last quarter
                    val startDateLastQuarter = startOfQuarter.minusMonths(3)
                    // With a quarter start of 1 April, this range runs from 1 January to 31 March.
                    val endDateLastQuarter = startOfQuarter.minusDays(1)

                    DateRange2(
                        StringResource(R.string.global_filters_quick_selection_last_quarter),
                        startDateLastQuarter.toUtcMillis(),
                        endDateLastQuarter.toUtcMillis(),
                        option.id
                    )
                }

                else -> {
                    null
                }
            }
        }
    }
    // Holds the matched DateRange2, or null. It is shared by ExplainerEffect and
    // ExplainerScreenContent.
    val state = remember { mutableStateOf<DateRange2?>(null) }
    // The start is kept only if the config accepts it. The end is also dropped when the start is
    // dropped, so the picker never begins with an end and no start.
    val selectedStartMillis = fromMillis?.takeIf(datePickerConfig::isSelectableDate)
    val pickerState =
        rememberDateRangePickerState(
            initialSelectedStartDateMillis = selectedStartMillis,
            initialSelectedEndDateMillis = toMillis
                ?.takeIf(datePickerConfig::isSelectableDate)
                ?.takeIf { selectedStartMillis != null },
            initialDisplayedMonthMillis = datePickerConfig.initialDisplayedMonthMillis,
            selectableDates = datePickerConfig,
        )
    // Passed only to the headline content, which starts it at null.
    val explainer = remember { mutableStateOf<String?>(null) }
    // Restarts each time the picker's start or end changes, including changes made by
    // updateSelection below.
    LaunchedEffect(pickerState.selectedStartDateMillis, pickerState.selectedEndDateMillis) {
        ExplainerEffect(onFormatDateMillis, pickerState, onOptionClicked, field, state)
    }
    // Keyed on the formatted text rather than raw millis, so two timestamps that format the same
    // do not reset the user's selection.
    LaunchedEffect(onFormatDateMillis(fromMillis), onFormatDateMillis(toMillis)) {
        pickerState.updateSelection(fromMillis, toMillis)
    }
    // The default colours are copied with three overrides; the in-range container uses alpha 0.15.
    DateRangePicker(
        state = pickerState,
        modifier = modifier,
        colors = DatePickerDefaults.colors().copy(
            dayInSelectionRangeContainerColor = LocalDojoColors.current.j().copy(alpha = 0.15f),
            containerColor = LocalDojoColors.current.b(),
            dayInSelectionRangeContentColor = LocalDojoColors.current.f(),
        ),
        title = {},
        headline = {
            ExplainerScreenContent(
                field,
                onCheckDate,
                onFormatDate,
                onOptionClicked,
                dateRanges,
                pickerState,
                explainer,
                state,
            )
        },
        showModeToggle = false,
    )
}

@Composable
fun DateRangeItem(
    range: DateRange2,
    isRangeSelected: (DateRange2) -> Boolean,
    onRangeSelected: (DateRange2) -> Unit
) {
    // Re-evaluated on every recomposition through the caller's predicate. The item keeps no
    // selection of its own.
    val isSelected = isRangeSelected(range)
    // Selected and unselected items use different colour choices for both background and text.
    val backgroundColor = if (isSelected) {
        LocalDojoColors.current.j()
    } else {
        LocalDojoColors.current.b()
    }
    val textColor = if (isSelected) {
        LocalDojoColors.current.g()
    } else {
        LocalDojoColors.current.j()
    }
    // The border block is passed to a together with !isSelected. clip comes before clickable, so
    // the touch ripple stays inside the rounded shape.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RangeItemSize
            )
            .a(!isSelected) {
                border(
                    width = 1.dp,
                    color = textColor,
                    shape = RangeItemSize
                )
            }
            .clip(RangeItemSize)
            .clickable { onRangeSelected(range) },
        contentAlignment = Alignment.TopStart
    ) {
        // The title is a StringResource and is resolved to text before it is handed on.
        i(
            resolveMessageText(range.title),
            Modifier
                .align(Alignment.Center)
                .padding(horizontal = 10.dp, vertical = 4.dp),
            textColor,
            DojoTextStyle.REGULAR,
        )
    }
}

// Selections the picker rejects are ignored
fun DateRangePickerState.updateSelection(startDateMillis: Long?, endDateMillis: Long?) {
    // setSelection throws when the start is after the end, or when there is an end without a
    // start. The catch leaves the previous selection in place.
    runCatching {
        setSelection(startDateMillis, endDateMillis)
        // Runs only when setSelection succeeded. A null start leaves the displayed month
        // unchanged.
        startDateMillis?.let { displayedMonthMillis = it }
    }
}
