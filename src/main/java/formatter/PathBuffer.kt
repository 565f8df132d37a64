package formatter

import dateformat.DateFormatter
import java.time.LocalDateTime

/**
 * The returns list's date formatting (the orders and returns view model's returnStatusFormatter):
 * [dateFormatter] writes each return's created date.
 */
class PathBuffer(val dateFormatter: DateFormatter) {

    /** [time] as its day, short month and year, e.g. "3 Feb 2024". */
    fun DateFormatter.formatLocalDayMonthYear(time: LocalDateTime): String =
        DateFormatter.formatLocalDayMonthYear(this, time)
}
