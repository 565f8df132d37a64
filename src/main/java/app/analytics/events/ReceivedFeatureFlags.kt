/*
 * Wraps a received feature-flag map as an experimentation-category event under the FeatureFlag
 * name. The map itself becomes the event properties after an unchecked cast.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

@Suppress("UNCHECKED_CAST")
data class ReceivedFeatureFlags(
    val flags: Map<*, *>,
) : AnalyticsEvent2(
    eventName = EventName.FeatureFlag,
    category = TrackingCategory.EXPERIMENTATION.trackedValue,
    action = "receivedFeatureFlags",
    properties = flags as Map<String, Any?>,
)
