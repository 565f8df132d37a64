/*
 * Pairs each tracking value constant with its fixed key string, trackedValue.
 */
package uk.co.lorrolio.telriro.analytics

enum class TrackingValue(val trackedValue: String) {
    PROPERTY_VALUE("value"),
    CONTEXT_VALUE("eventContext"),
    CONTENT_TITLE_VALUE("contentTitle")
}
