/*
 * A queued event, which the tracker's loop sends as a track message under eventName.
 */
package com.altalix.analytics

class TrackEvent(
    val eventName: String,
    val properties: LinkedHashMap<String, Any?>
) : AnalyticsEvent()
