package com.altalix.analytics

/**
 * Standard analytics event contract
 *
 * @param eventName **Analytics**: The name of the analytics event.
 * @param category (Optional) **Analytics**: The category of the event.
 * @param action (Optional) **Analytics**: The action of the event.
 * @param label (Optional) **Analytics**: The label of the event.
 * @param eventContext (Optional) **Analytics**: Map of any other custom properties to be added to the event.
 */
abstract class TrackingEvent(
    val eventName: String,
    val category: String? = null,
    val action: String? = null,
    val label: String? = null,
    val eventContext: Map<String, Any?>? = null
)
