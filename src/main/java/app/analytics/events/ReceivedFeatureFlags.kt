package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The flag map becomes the custom properties as given, keys unchanged.
 */
data class ReceivedFeatureFlags(
    val flags: Map<*, *>,
) : AnalyticsEvent2(
    event = EventName.FeatureFlag,
    category = TrackingCategory.EXPERIMENTATION.trackedValue,
    label = "receivedFeatureFlags",
    customProperties = flags,
)
