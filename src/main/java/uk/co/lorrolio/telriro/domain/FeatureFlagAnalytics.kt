package uk.co.lorrolio.telriro.domain

import app.analytics.events.ReceivedFeatureFlags
import com.altalix.analytics.AnalyticsTracker
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.y_2

class FeatureFlagAnalytics(private val tracker: AnalyticsTracker) {

    /**
     * Sends one ReceivedFeatureFlags event whose "flags" entry is a list of name/value maps, one
     * per entry.
     */
    fun sendFeatureFlags() {
        y_2.d().a()
            .mapValues {
                // Converts each value by its LDValueType. NULL or an absent type is reported as an
                // empty string.
                when (it.value.type) {
                    LDValueType.BOOLEAN -> it.value.a()
                    LDValueType.NUMBER -> it.value.m()
                    LDValueType.ARRAY, LDValueType.OBJECT, LDValueType.STRING -> it.value.n()
                    LDValueType.NULL, null -> ""
                }
            }
            .map { mapOf("name" to it.key) + mapOf("value" to it.value) }
            .let { ReceivedFeatureFlags(mapOf("flags" to it)) }
            .run { tracker.track(this) }
    }

    companion object
}
