package ui.daterange

import app.presets.CustomDateRangePreset
import daterange.DateRange2

/**
 * Both selections are nullable, so either or both may be absent.
 */
data class DateRangeSelections(
    /** User selected date range entity */
    val selectedDateRangeEntity: DateRange2?,
    /** User selected [CustomDateRangePreset] */
    val selectedCustomDateRangePreset: CustomDateRangePreset?
)
