/*
 * Holds an explicit start and end date and passes the fixed name "Custom" to DateRangePreset.
 */
package app.presets

import org.joda.time.LocalDate

data class CustomDateRangePreset(
    val startDate: LocalDate,
    val endDate: LocalDate
) : DateRangePreset(PRESET_NAME) {
    companion object {
        private const val PRESET_NAME: String = "Custom"
    }
}
