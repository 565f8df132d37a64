package tracking

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker

/** The transactions list's analytics events, sent through [tracker]. */
class EventTrackerWrapper(private val tracker: AnalyticsTracker) {

    fun track(event: AnalyticsEvent2) = tracker.track(event)

    /** The click handlers' name for [track]. */
    fun c(event: AnalyticsEvent2) = track(event)
}
