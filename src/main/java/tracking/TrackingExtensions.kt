package tracking

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker

/**
 * Identifies the user to analytics with the customer and market they now act for, so later events
 * carry them.
 */
fun AnalyticsTracker.trackCustomerDetails(customerId: String, userId: String, marketId: String) {
    identify(userId, mapOf("customerId" to customerId, "marketId" to marketId))
}

/** Tracks an event that records a user property change (such as switching account). */
fun AnalyticsTracker.trackProperty(event: AnalyticsEvent2) {
    track(event)
}

/** Tracks an event that reports how long something took (its durations are in its properties). */
fun AnalyticsTracker.trackTiming(event: AnalyticsEvent2) {
    track(event)
}
