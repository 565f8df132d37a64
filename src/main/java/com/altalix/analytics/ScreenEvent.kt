/*
 * A queued screen event, which the tracker's loop sends as a screen message.
 */
package com.altalix.analytics

class ScreenEvent(
    val screenName: String,
    val properties: LinkedHashMap<String, Any?>
) : AnalyticsEvent()
