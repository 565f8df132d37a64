/*
 * Builds the startUpTime BackgroundEvent in the SIGN_IN category from millisecond start-up timings
 * and an optional flow name. It uses a LinkedHashMap so the keys keep the order they were added
 * in.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class TrackLaunchedApp(
    val initialDataMs: Long?,
    val featureFlagMs: Long?,
    val totalMs: Long?,
    val flow: String?
) : AnalyticsEvent2(
    eventName = EventName.BackgroundEvent,
    category = TrackingCategory.SIGN_IN.trackedValue,
    action = "startUpTime",
    properties = LinkedHashMap<String, Any>().apply {
        /**
         * Keys are added in the order initialDataMs, featureFlagMs, totalMs, flow. If only totalMs
         * is known, the map holds just that one entry.
         */
        if (initialDataMs != null) put("initialDataMs", initialDataMs)
        /**
         * A null featureFlagMs is skipped in the same way as the other timings.
         */
        if (featureFlagMs != null) put("featureFlagMs", featureFlagMs)
        if (totalMs != null) put("totalMs", totalMs)
        if (flow != null) put("flow", flow)
    }
)
