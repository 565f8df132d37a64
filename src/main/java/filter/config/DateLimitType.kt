package filter.config

import org.joda.time.LocalDate

/**
 * Input type which limits the date that can be selected.
 * @param limit The limit date
 */
data class DateLimitType(val limit: LocalDate) : InputType {
    /**
     * Logs as "Date", printing the limit.
     */
    override fun toString(): String = "Date(limit=$limit)"
}
