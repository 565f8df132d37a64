package com.google.android.gms.internal.mlkit_vision_barcode

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent

/**
 * Formats the app's analytics calls as one line of text each, for the logging tracker and the
 * crash-report breadcrumbs: the event or screen name first, then each value that is set.
 */
object s6_2 {
    @JvmStatic
    fun b(event: TrackingEvent): String = describe(
        event.eventName,
        "category" to event.category,
        "action" to event.action,
        "label" to event.label,
        "context" to event.eventContext,
    )

    @JvmStatic
    fun c(event: AnalyticsEvent2): String = describe(
        event.eventName.value,
        "category" to event.category,
        "action" to event.action,
        "label" to event.label,
        "properties" to event.properties,
    )

    @JvmStatic
    fun d(screen: ScreenEvent2): String = describe(
        screen.screenName,
        "category" to screen.category,
        "properties" to screen.properties,
    )

    private fun describe(name: String, vararg values: Pair<String, Any?>): String =
        values.filter { it.second != null }
            .joinToString(separator = ", ", prefix = "$name(", postfix = ")") { "${it.first}=${it.second}" }
}
