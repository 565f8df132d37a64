/*
 * Pairs optional start and end times as raw strings, with no parsing or order check.
 */
package timerange

data class TimeRangeEntity(
    val startTime: String?,
    val endTime: String?
)
