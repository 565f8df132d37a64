package app.analytics.events

import com.altalix.analytics.TrackingEvent

/**
 * A tracking event given by its name, category and properties alone (the PCI status and learn-more
 * events).
 */
class GenericEvent(
    eventName: String,
    category: String?,
    eventContext: Map<String, Any?>?,
) : TrackingEvent(eventName, category, eventContext = eventContext)
