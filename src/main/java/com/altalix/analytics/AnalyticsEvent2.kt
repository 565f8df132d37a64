package com.altalix.analytics

/**
 * Plain event holder; label and properties are null unless given.
 */
open class AnalyticsEvent2(
    val eventName: EventName,
    val category: String,
    val action: String,
    val label: String? = null,
    val properties: Map<String, Any?>? = null
) {
    /**
     * The form Java callers use: each set bit of [defaultsMask] (8 = label, 16 = properties) leaves
     * that value at its default, as Kotlin's default arguments do.
     */
    constructor(
        eventName: EventName,
        category: String,
        action: String,
        label: String?,
        properties: Map<String, Any?>?,
        defaultsMask: Int
    ) : this(
        eventName,
        category,
        action,
        if (defaultsMask and 8 != 0) null else label,
        if (defaultsMask and 16 != 0) null else properties
    )
}
