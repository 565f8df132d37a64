/*
 * Holds a name and value pair as plain strings, with no event base class.
 */
package app.analytics.events

data class TrackingFilterValue(
    val name: String,
    val value: String,
)
