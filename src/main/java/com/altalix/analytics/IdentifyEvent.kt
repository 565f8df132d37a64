package com.altalix.analytics

/**
 * The tracker sends these traits, in insertion order, with the user id.
 */
class IdentifyEvent(
    val userId: String,
    val traits: LinkedHashMap<String, Any?>
) : AnalyticsEvent()
