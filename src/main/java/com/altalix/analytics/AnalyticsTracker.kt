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

    /** The short form most callers use; each kind of event goes where its own method sends it. */
    fun track(event: AnalyticsEvent2) = trackAnalyticsEvent(event)

    fun track(event: ScreenEvent2) = trackScreen(event)

    fun track(event: TrackingEvent) = trackEvent(event)

    fun trackEvent(event: AnalyticsEvent2) = trackAnalyticsEvent(event)
}
