/*
 * Holds an optional start and end time as strings. Either may be null.
 */
package app.presets

data class TimeRangePreset(
    val startTime: String?,
    val endTime: String?
)
