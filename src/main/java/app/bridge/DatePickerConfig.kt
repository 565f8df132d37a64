/*
 * Holds an optional minimum and maximum LocalDate, either of which may be null.
 */
package app.bridge

import org.joda.time.LocalDate

data class DatePickerConfig(
    val minimumDate: LocalDate?,
    val maximumDate: LocalDate?,
)
