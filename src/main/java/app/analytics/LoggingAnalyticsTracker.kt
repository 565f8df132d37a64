/*
 * Writes each tracking call to Logger2.shared as one line with a TrackLogEvent, TrackLogScreen or
 * TrackLogAction prefix, using s6_2 output for event bodies. CompositeAnalyticsTracker leaves
 * instances of this class out of its forwarding list.
 */
package app.analytics

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode.s6_2
import logging2.Logger2

class LoggingAnalyticsTracker : AnalyticsTracker {

    override fun trackEvent(event: TrackingEvent) {
        Logger2.shared.log("TrackLogEvent ==> ${s6_2.b(event)}")
    }

    override fun identify(userId: String, properties: Map<*, *>) {
        // Only the user id is logged; the properties map is ignored.
        Logger2.shared.log("TrackLogAction ==> identify $userId")
    }

    override fun trackAnalyticsEvent(event: AnalyticsEvent2) {
        Logger2.shared.log("TrackLogEvent ==> ${s6_2.c(event)}")
    }

    override fun trackScreen(screen: ScreenEvent2) {
        Logger2.shared.log("TrackLogScreen ==> ${s6_2.d(screen)}")
    }

    override fun reset() {
        Logger2.shared.log("TrackLogAction ==> ${"reset"}")
    }
}
