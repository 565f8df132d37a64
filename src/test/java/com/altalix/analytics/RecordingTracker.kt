package com.altalix.analytics

import java.util.Collections

/** A tracker that sends nothing and keeps, in order, every event, screen and tracking event it is asked to track. */
class RecordingTracker : AnalyticsTracker {
    val tracked: MutableList<Any> = Collections.synchronizedList(mutableListOf())
    val events get() = synchronized(tracked) { tracked.filterIsInstance<AnalyticsEvent2>() }
    val screens get() = synchronized(tracked) { tracked.filterIsInstance<ScreenEvent2>() }

    override fun trackEvent(event: TrackingEvent) { tracked += event }
    override fun identify(userId: String, properties: Map<*, *>) = Unit
    override fun trackAnalyticsEvent(event: AnalyticsEvent2) { tracked += event }
    override fun trackScreen(screen: ScreenEvent2) { tracked += screen }
    override fun reset() = Unit
}
