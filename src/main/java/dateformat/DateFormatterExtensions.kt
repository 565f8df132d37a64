package dateformat

import com.google.android.gms.internal.mlkit_vision_barcode.i0

import org.joda.time.DateTime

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
