package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

/**
 * A click on an element (the transaction summary's refund and reversal buttons): the event is
 * named by its name string (an [EventName]'s value) and carries the element's properties.
 */
class ElementEvent(
    eventName: String,
    category: String,
    action: String,
    properties: Map<String, String>,
) : AnalyticsEvent2(EventName.entries.first { it.value == eventName }, category, action, null, properties)
