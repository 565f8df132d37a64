package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

/**
 * The timings of one cold start, sent when the start-up screen picks its first destination: the
 * milliseconds spent loading the initial data, loading the feature flags and in all, and the
 * destination ([flow]) it ended on.
 */
class LaunchedAppEvent(
    val initialDataMs: Long,
    val featureFlagMs: Long,
    val totalMs: Long,
    val flow: String?,
) : TrackingEvent(
    eventName = EventName.LaunchedApp.value,
    eventContext = mapOf(
        "initialDataMs" to initialDataMs,
        "featureFlagMs" to featureFlagMs,
        "totalMs" to totalMs,
        "flow" to flow,
    ),
)
