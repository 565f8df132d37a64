package app.analytics.events

import com.altalix.analytics.TrackingEvent

/** A clicked-element event built from plain strings: name, category, action and its properties. */
class ElementEvent(
    eventName: String,
    category: String,
    action: String,
    properties: Map<String, String>,
) : TrackingEvent(eventName, category, action, null, properties)
