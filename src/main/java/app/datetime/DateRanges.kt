/*
 * Turns a date range preset into start and end timestamp strings for a query window.
 * adjustToPeriodStart maps a preset and a reference day to the first day of its period.
 * formatStart feeds it today and appends a midnight time. formatEnd picks the end separately, from
 * the current local time or the custom preset's end date. Both strings are built from local values
 * with a literal Z appended.
 */
package app.datetime

import app.dispatch2.CommonUtils
import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import app.presets.DateRangeCollaborator
import app.presets.DateRangePreset
import app.presets.Last3MonthsRange
import app.presets.LastMonthRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class DateRanges : DateRangeCollaborator {

    /**
     * Each branch moves from the given day to the first day of its period. For example, from a
     * Sunday the 14th, ThisWeekRange gives Monday the 8th, because withDayOfWeek stays inside the
     * Monday-to-Sunday week. TodayRange keeps the day, and CustomDateRangePreset ignores it and
     * uses its own start date.
     */
    fun adjustToPeriodStart(dateRangePreset: DateRangePreset, date: LocalDate): LocalDate {
        var dayDate = date
        when (dateRangePreset) {
            is AllDatesRange -> {
                // All dates reaches back ten years, then to January 1st of that year.
                dayDate = dayDate.minusYears(10)
                dayDate = dayDate
                    .withMonthOfYear(DateTimeConstants.JANUARY)
                    .withDayOfMonth(1)
            }
            is TodayRange -> {
                //-- Do nothing! --//
            }
            is YesterdayRange -> {
                dayDate = dayDate.minusDays(1)
            }
            is ThisWeekRange -> {
                dayDate = dayDate.withDayOfWeek(DateTimeConstants.MONDAY)
            }
            is LastWeekRange -> {
                dayDate = dayDate.minusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY)
            }
            is ThisMonthRange -> {
                dayDate = dayDate.withDayOfMonth(1)
            }
            is LastMonthRange -> {
                dayDate = dayDate.minusMonths(1).withDayOfMonth(1)
            }
            is Last3MonthsRange -> {
                // From any day in May this gives February 1st: three months back, then day 1.
                dayDate = dayDate.minusMonths(3).withDayOfMonth(1)
            }
            is ThisYearRange -> {
                dayDate = dayDate.withMonthOfYear(
                    DateTimeConstants.JANUARY
                ).withDayOfMonth(1)
            }
            is LastYearRange -> {
                dayDate = dayDate.minusYears(1).withMonthOfYear(
                    DateTimeConstants.JANUARY
                ).withDayOfMonth(1)
            }
            is CustomDateRangePreset -> {
                val start = dateRangePreset.startDate
                dayDate = start
            }
        }
        return dayDate
    }

    override fun formatStart(dateRangePreset: DateRangePreset): String {
        val start = adjustToPeriodStart(dateRangePreset, LocalDate())
        // Only the day is formatted, so the start always falls at midnight of that day.
        val formatted = start.toString(DateTimeFormat.forPattern("YYYY-MM-dd"))
        return CommonUtils.concatStrings(formatted, "T00:00:00.000Z")
    }

    override fun formatEnd(dateRangePreset: DateRangePreset): String {
        // Read once for the default branch; the yesterday and last-week branches take a fresh
        // reading of the clock.
        val now = LocalDateTimes.now2()
        val end: LocalDateTime = when (dateRangePreset) {
            is YesterdayRange -> {
                // Last millisecond of yesterday
                LocalDateTimes.now2().withTime(0, 0, 0, 0).minusMillis(1)
            }
            is LastWeekRange -> {
                // Last millisecond before this week's Monday
                LocalDateTimes.now2().withDayOfWeek(DateTimeConstants.MONDAY)
                    .withTime(0, 0, 0, 0).minusMillis(1)
            }
            is CustomDateRangePreset -> {
                // Returns at once with the custom end date's last millisecond, skipping the shared
                // suffix below.
                return "${dateRangePreset.endDate}T23:59:59.999Z"
            }
            else -> {
                now
            }
        }
        // LocalDateTime's ISO text, such as a day followed by T23:59:59.999, gets a Z appended.
        return "${end}Z"
    }

    /**
     * Each call builds a fresh DateRanges; no state is kept between calls.
     */
    companion object {
        /** [adjustToPeriodStart] for callers without an instance: the start day is a pure function. */
        fun adjustToPeriodStart(dateRangePreset: DateRangePreset, date: LocalDate): LocalDate =
            DateRanges().adjustToPeriodStart(dateRangePreset, date)
    }
}
