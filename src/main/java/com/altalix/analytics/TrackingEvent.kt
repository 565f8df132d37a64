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
) {
    /**
     * The form Java callers use: each set bit of [defaultsMask] (2 = category, 4 = action, 8 = label)
     * leaves that value at its default, as Kotlin's default arguments do; there is no label here.
     */
    constructor(
        eventName: String,
        category: String?,
        action: String?,
        eventContext: Map<String, Any?>?,
        defaultsMask: Int
    ) : this(
        eventName,
        if (defaultsMask and 2 != 0) null else category,
        if (defaultsMask and 4 != 0) null else action,
        null,
        eventContext
    )
}
