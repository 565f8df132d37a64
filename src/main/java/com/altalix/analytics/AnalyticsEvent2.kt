package com.altalix.analytics

/**
 * Plain event holder; label and properties are null unless given.
 */
internal open class AnalyticsEvent2(
    val eventName: EventName,
    val category: String,
    val action: String,
    val label: String? = null,
    val properties: Map<String, Any?>? = null
)
