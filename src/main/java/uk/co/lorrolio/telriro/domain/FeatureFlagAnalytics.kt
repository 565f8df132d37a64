package uk.co.lorrolio.telriro.domain

import app.analytics.events.ReceivedFeatureFlags
import com.altalix.analytics.AnalyticsTracker
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDClient

class FeatureFlagAnalytics(private val tracker: AnalyticsTracker) {

    /**
     * Sends one ReceivedFeatureFlags event whose "flags" entry is a list of name/value maps, one
     * per entry.
     */
    fun sendFeatureFlags() {
        LDClient.get().allFlags()
            .mapValues {
                // Converts each value by its LDValueType. NULL or an absent type is reported as an
                // empty string.
                when (it.value.type) {
                    LDValueType.BOOLEAN -> it.value.booleanValue()
                    LDValueType.NUMBER -> it.value.doubleValue()
                    LDValueType.ARRAY, LDValueType.OBJECT, LDValueType.STRING -> it.value.toJsonString()
                    LDValueType.NULL, null -> ""
                }
            }
            .map { mapOf("name" to it.key) + mapOf("value" to it.value) }
            .let { ReceivedFeatureFlags(mapOf("flags" to it)) }
            .run { tracker.track(this) }
    }

    /**
     * What is known of the session before anyone signs in: the app version and the platform, the
     * traits the anonymous feature-flag context carries.
     */
    fun getAnalyticsTraits(): Map<String, String> = mapOf(
        "version_app" to "3.26.1.182",
        "os_type" to "android",
    )

    companion object
}
