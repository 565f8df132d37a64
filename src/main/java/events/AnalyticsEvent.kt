package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

/** A screen's "displayed" event: its [action] (what was shown) and [properties], under [category]. */
open class AnalyticsEvent(
    action: String,
    category: String,
    properties: Map<String, Any?>,
) : AnalyticsEvent2(
    eventName = EventName.DisplayedFeature,
    category = category,
    action = action,
    properties = properties,
)
