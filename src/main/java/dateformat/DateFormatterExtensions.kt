package dateformat

import com.google.android.gms.internal.mlkit_vision_barcode.i0

import org.joda.time.DateTime
import org.joda.time.LocalDate

/** [dateTime] as a date with the month in full, for callers that pass the date alone. */
fun DateFormatter.formatDate(dateTime: DateTime): String = formatDate(dateTime, false)

/**
 * "Tuesday 5 March" for callers holding an instance (the transfers lists' day headers); with
 * [useAbbreviations] the day and month names are short ("Tue 5 Mar").
 */
fun DateFormatter.formatDayOfWeekDayMonth(dateTime: DateTime, useAbbreviations: Boolean): String {
    if (!useAbbreviations) {
        return DateFormatter.formatDayOfWeekDayMonth(dateTime, false)
    }
    val dayOfWeek = dateTime.dayOfWeek().getAsShortText(i0.b())
    val month = dateTime.monthOfYear().getAsShortText(i0.b())
    return "$dayOfWeek ${dateTime.dayOfMonth} $month"
}

/** A date on its own: "5 March 2024" (the month short with [abbreviateMonth]). */
fun DateFormatter.Companion.formatLongDate(date: LocalDate, abbreviateMonth: Boolean): String =
    formatDayMonthYear(date, abbreviateMonth)

/** The first date of a range whose last date carries the year: "5 March". */
fun DateFormatter.Companion.formatShortDate(date: LocalDate, abbreviateMonth: Boolean): String =
    formatDayMonth(date, abbreviateMonth)
