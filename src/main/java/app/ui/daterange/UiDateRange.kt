/*
 * A date range as shown in the UI: the preset it came from, start and end dates kept as strings,
 * and whether it was set by hand rather than taken from the preset. Instances are compared by
 * value over all four fields.
 */
package app.ui.daterange

import app.presets.DateRangePreset

class UiDateRange(
    preset: DateRangePreset,
    startDate: String,
    endDate: String,
    isCustom: Boolean,
) {

    /**
     * Constructor arguments are stored as read-only properties; the preset parameter is exposed as
     * dateRangePreset.
     */
    val dateRangePreset: DateRangePreset = preset
    val startDate: String = startDate
    val endDate: String = endDate
    val isCustom: Boolean = isCustom

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiDateRange) return false

        if (dateRangePreset != other.dateRangePreset) return false
        // Dates are compared as plain text, so the same day written in two formats makes the
        // ranges unequal.
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (isCustom != other.isCustom) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the factor 31, over the same fields equals
        // checks.
        var result = dateRangePreset.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + isCustom.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiDateRange(dateRangePreset=$dateRangePreset, startDate=$startDate, endDate=$endDate, isCustom=$isCustom)"
    }
}
