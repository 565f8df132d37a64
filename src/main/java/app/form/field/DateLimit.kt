/*
 * Wraps a LocalDate limit as an OtpUiState with a short toString.
 */
package app.form.field

import org.joda.time.LocalDate

data class DateLimit(val limit: LocalDate) : OtpUiState {
    override fun toString(): String = "Date(limit=$limit)"
}
