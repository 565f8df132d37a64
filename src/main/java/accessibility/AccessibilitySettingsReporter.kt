package accessibility

import com.altalix.analytics.AnalyticsTracker
import events.TrackAccessibility

/**
 * Reports the device's accessibility settings to analytics: once for the first settings submitted
 * and again only when they change (each resume submits them).
 */
class AccessibilitySettingsReporter(private val tracker: AnalyticsTracker) {

    private var lastSubmitted: AccessibilitySettings? = null

    fun submit(settings: AccessibilitySettings) {
        if (settings == lastSubmitted) return
        lastSubmitted = settings
        // The background event for these settings, each passed on under its own name.
        tracker.track(with(settings) {
            TrackAccessibility(fontScale, fontWeightAdjustment, isInversionEnabled, colorCorrection,
                isHighTextContrastEnabled, isScreenReaderEnabled, isDarkModeEnabled)
        })
    }
}
