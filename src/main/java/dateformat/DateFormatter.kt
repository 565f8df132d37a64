/*
 * Turns Joda and java.time dates into display strings: day-month-year text, a 24-hour date-time,
 * dd/MM/yyyy digits, an ISO instant at UTC midnight, and today/yesterday labels. Most formatting
 * is static in the companion and needs no state. The instance forwards two of those methods and
 * adds formatRelativeDate, which reads the held Resources for its localised labels.
 */
package dateformat

import android.content.res.Resources

import app.datetime.LocalDateTimes

import com.google.android.gms.internal.mlkit_vision_barcode.i0

import java.text.DecimalFormat
import java.text.Format
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle

import org.joda.time.DateTime
import org.joda.time.LocalDate

import uk.co.lorrolio.telriro.R

class DateFormatter(
    val resources: Resources,
    val dateProvider: LocalDateTimes
) {

    companion object {
        @JvmStatic
        fun formatDateTime(dateTime: DateTime, abbreviateMonth: Boolean): String {
            val day: Int = dateTime.dayOfMonth
            var month: String = dateTime.monthOfYear().getAsText(i0.b())
            if (abbreviateMonth) {
                // Keeps the first three characters, so "September" becomes "Sep"; a month name
                // shorter than three characters would throw StringIndexOutOfBoundsException.
                month = month.substring(0, 3)
            }
            val year: String = dateTime.year().getAsText(i0.b())
            // Hour and minute go through getTimeUnit while the day does not, so day 5 of March at
            // 9:05 gives "5 March <year>, 09:05"; hourOfDay runs 0 to 23, giving a 24-hour clock.
            val hour: String = getTimeUnit(
                dateTime.hourOfDay().getAsText(i0.b())
            )
            val minute: String = getTimeUnit(
                dateTime.minuteOfHour().getAsText(i0.b())
            )
            return buildString {
            append(day)
            append(" ")
            append(month)
            append(" ")
            append(year)
            append(", ")
            append(hour)
            append(":")
            append(minute)
        }
        }

        @JvmStatic
        fun formatDayMonth(date: LocalDate, abbreviateMonth: Boolean): String {
            val day = date.dayOfMonth
            var month = date.monthOfYear().getAsText(i0.b())
            if (abbreviateMonth) {
                month = month.substring(0, 3)
            }
            val dayText = day.toString()
            return "$dayText $month"
        }

        @JvmStatic
        fun formatDate(dateTime: DateTime, abbreviateMonth: Boolean): String {
            // The time of day and zone offset are dropped here, so only the date fields reach
            // formatDayMonthYear.
            val date = dateTime.toLocalDate()
            return formatDayMonthYear(date, abbreviateMonth)
        }

        @JvmStatic
        fun formatDayMonthYear(date: LocalDate, abbreviateMonth: Boolean): String {
            val day: Int = date.dayOfMonth
            var month: String = date.monthOfYear().getAsText(i0.b())
            if (abbreviateMonth) {
                month = month.substring(0, 3)
            }
            val year = date.year
            val dayText = day.toString()
            val yearText = year.toString()
            return "$dayText $month $yearText"
        }

        @JvmStatic
        fun formatDayOfWeekDayMonth(
            dateTime: DateTime,
            includeYear: Boolean
        ): String {
            // Unlike the other methods, the weekday and month names stay full length here, and the
            // year is added only when includeYear is true.
            val year = dateTime.year
            val dayOfWeek = dateTime.dayOfWeek().getAsText(i0.b())
            val day = dateTime.dayOfMonth
            val month = dateTime.monthOfYear().getAsText(i0.b())
            val text = "$dayOfWeek $day $month"
            return if (includeYear) "$text $year" else text
        }

        @JvmStatic
        fun formatLocalDayMonthYear(formatter: DateFormatter, time: LocalDateTime): String {
            val day: Int = time.dayOfMonth
            // The month comes from java.time's SHORT style rather than a three-character cut, so
            // its form may differ from the Joda-based methods.
            val month: String = time.month.getDisplayName(
                TextStyle.SHORT, i0.b()
            )
            val year: Int = time.year
            return "$day $month $year"
        }

        @JvmStatic
        fun formatNumericDate(date: DateTime): String {
            val localDate = date.toLocalDate()
            // The "00" pattern pads day and month to two digits, so 3 July gives "03/07/<year>";
            // the year is appended unpadded.
            val decimalFormat: Format = DecimalFormat("00")
            return (decimalFormat.format(localDate.dayOfMonth) + "/"
                    + decimalFormat.format(localDate.monthOfYear)
                    + "/" + localDate.year)
        }

        @JvmStatic
        fun formatIsoInstant(localDate: java.time.LocalDate): String {
            // Midnight is taken in UTC, so the result always ends in "T00:00:00Z" whatever the
            // device zone.
            val zonedDateTime = localDate
                .atStartOfDay(ZoneOffset.UTC)
                .toInstant()
                .atZone(ZoneOffset.UTC)
            return DateTimeFormatter.ISO_INSTANT.format(zonedDateTime.toInstant())
        }

        // Pads a single-digit time unit with a leading zero
        private fun getTimeUnit(timeUnit: String): String {
            var result = timeUnit
            // Only single-character values are padded, so "7" becomes "07" and "12" is left as is.
            if (result.length == 1) {
                result = '0' + result
            }
            return result
        }
    }

    /** The companion's formatDayMonth, for callers holding an instance. */
    @JvmName("formatDayMonthOf")
    fun formatDayMonth(date: LocalDate, abbreviateMonth: Boolean): String =
        Companion.formatDayMonth(date, abbreviateMonth)

    /** The companion's formatDate, for callers holding an instance. */
    @JvmName("formatDateOf")
    fun formatDate(dateTime: DateTime, abbreviateMonth: Boolean): String =
        Companion.formatDate(dateTime, abbreviateMonth)

    fun formatRelativeDate(date: DateTime): String {
        // Day-of-year and year are read in the input's own zone but compared with LocalDate(), the
        // date in the default time zone; both must match, since day-of-year alone repeats every
        // year.
        val flightLocalDayOfYear = date.dayOfYear
        val flightLocalYear = date.year
        val now = LocalDate()
        val localDayOfYear = now.dayOfYear
        val isSameDay = flightLocalDayOfYear == localDayOfYear
        val isSameYear = flightLocalYear == now.year
        return when {
            isSameDay && isSameYear -> {
                resources.getString(R.string.global_date_range_today)
            }
            // minusDays handles year boundaries, so on 1 January an input from 31 December of the
            // previous year matches "yesterday".
            LocalDate().minusDays(1).let { flightLocalDayOfYear == it.dayOfYear && flightLocalYear == it.year } -> {
                resources.getString(R.string.global_date_range_yesterday)
            }
            else -> {
                // Anything older or in the future falls through to a short form such as "Mon 5
                // Mar", with both names cut to three characters.
                val dayOfWeek = date.dayOfWeek().getAsText(i0.b()).substring(0, 3)
                val day = date.dayOfMonth
                val month = date.monthOfYear().getAsText(i0.b()).substring(0, 3)
                "$dayOfWeek $day $month"
            }
        }
    }
}
