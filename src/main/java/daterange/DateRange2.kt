/*
 * Formats a date range preset as display text, with start and end worked out relative to today's
 * date. formatRange takes the start from DateRanges.adjustToPeriodStart and the end from a
 * per-preset rule. It renders both as a two-digit day, the first three characters of the month
 * name, and the year. Equality and hashing use only the preset and the isSelected flag; the
 * collaborator is not compared.
 */
package daterange

import app.datetime.DateRanges
import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import app.presets.DateRangeCollaborator
import app.presets.DateRangePreset
import app.presets.DateRangePresets
import app.presets.LastMonthRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.Last3MonthsRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import org.joda.time.LocalDate

class DateRange2(val preset: DateRangePreset, val dateRangeCollaborator: DateRangeCollaborator) {

    val isSelected = false

    /**
     * Reads the current date on each call, so the same instance can give different text on
     * different days.
     */
    fun formatRange(): String {
        val today = LocalDate()
        val start = DateRanges.adjustToPeriodStart(preset, today)
        // The when is used as a value with no else branch, so every DateRangePreset subtype must
        // be listed. Open-ended presets end today. Previous-period presets end on the day before
        // the current week, month or year begins. A custom preset ends on its own endDate.
        val end = when (preset) {
            is AllDatesRange -> today
            is TodayRange -> today
            is YesterdayRange -> today.minusDays(1)
            is ThisWeekRange -> today
            // Sunday of the previous week
            is LastWeekRange -> today.minusWeeks(1).withDayOfWeek(7)
            is ThisMonthRange -> today
            is LastMonthRange -> today.withDayOfMonth(1).minusDays(1)
            is Last3MonthsRange -> today.withDayOfMonth(1).minusDays(1)
            is ThisYearRange -> today
            is LastYearRange -> today.withDayOfYear(1).minusDays(1)
            is CustomDateRangePreset -> preset.endDate
        }
        // A start equal to DateRangePresets.MIN_DATE gives an empty string instead of any date
        // text.
        return if (start == DateRangePresets.MIN_DATE) {
            ""
        } else {
            // Pads one-digit days with a leading zero, so day 5 becomes 05 while day 12 stays 12.
            val startDay = start.dayOfMonth.toString().let { if (it.length == 1) "0$it" else it }
            val startMonth =
                start.monthOfYear().getAsText(i0.b()).substring(0, 3)
            val startYear = start.year
            // When start and end are the same day, only a single date is printed instead of a
            // span.
            if (start == end) {
                "$startDay $startMonth $startYear"
            } else {
                val endDay = end.dayOfMonth.toString().let { if (it.length == 1) "0$it" else it }
                val endMonth = end.monthOfYear().getAsText(i0.b()).substring(0, 3)
                val endYear = end.year
                "$startDay $startMonth $startYear - $endDay $endMonth $endYear"
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRange2) return false
        if (preset != other.preset) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = preset.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String = "DateRange(preset=$preset, isSelected=$isSelected)"
}
