package accessibility

import app.analytics.events.GenericEvent
import com.altalix.analytics.AnalyticsTracker

/**
 * Reports the device's accessibility settings to analytics: once for the first settings submitted
 * and again only when they change (each resume submits them).
 */
class AccessibilitySettingsReporter(private val tracker: AnalyticsTracker) {

    private var lastSubmitted: AccessibilitySettings? = null

    fun submit(settings: AccessibilitySettings) {
        if (settings == lastSubmitted) return
        lastSubmitted = settings
        tracker.track(GenericEvent("accessibilitySettings", null, settings.toProperties()))
    }
}
