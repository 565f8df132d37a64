/*
 * Wraps a single LocalDate, so equality follows that date alone.
 */
package app.returns.model

import java.time.LocalDate

data class HolidayEntity(val date: LocalDate)
