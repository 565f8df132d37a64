package com.altalix.analytics

/**
 * Where the app sends its analytics: events, screens and the user they belong to.
 */
interface AnalyticsTracker {
    fun trackEvent(event: TrackingEvent)

    fun identify(userId: String, properties: Map<*, *>)

    fun trackAnalyticsEvent(event: AnalyticsEvent2)

    fun trackScreen(screen: ScreenEvent2)

    fun reset()
}
