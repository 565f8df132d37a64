/*
 * Joda-Time LocalDate helpers that give the UTC start-of-day epoch milliseconds and the first day
 * of the date's quarter.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

fun LocalDate.toUtcMillis(): Long {
    return toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
}

/**
 * For example, month 5 falls in 4..6, so the result is month 4, day 1.
 */
fun LocalDate.startOfQuarter(): LocalDate =
    monthOfYear().roundFloorCopy()
        .withMonthOfYear(
            when (monthOfYear().get()) {
                in 1..3 -> 1
                in 4..6 -> 4
                in 7..9 -> 7
                else -> 10
            }
        )
        .withDayOfMonth(1)
