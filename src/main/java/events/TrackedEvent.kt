package events

import com.altalix.analytics.ScreenEvent2

/** A screen event tracked under [action] in [category], with [data] as its properties. */
class TrackedEvent(
    val action: String,
    category: String,
    val data: Map<String, Any?>?,
) : ScreenEvent2(action, category, data)
