/*
 * Builds a BackgroundEvent under ACCESSIBILITY_SETTINGS that records the device's accessibility
 * state in one event. It covers font scale and weight, inversion, color correction type, high
 * contrast, TalkBack and dark mode, each under its own accessibility-prefixed key.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * All seven property keys are always present. A null fontWeight is sent as 0, so an unknown weight
 * looks the same as a real 0.
 */
internal data class TrackAccessibility(
    val fontScale: Float,
    val fontWeight: Int?,
    val isInversionEnabled: Boolean,
    val colorCorrectionType: String,
    val isHighContrastEnabled: Boolean,
    val isTalkBackEnabled: Boolean,
    val isDarkModeEnabled: Boolean
) : AnalyticsEvent2(
    eventName = EventName.BackgroundEvent,
    category = TrackingCategory.ACCESSIBILITY_SETTINGS.trackedValue,
    action = "deviceAccessibilitySettings",
    properties =
        mapOf(
            "accessibilityFontScale" to fontScale,
            "accessibilityFontWeight" to (fontWeight ?: 0), // using default value 0
            "accessibilityInversionEnabled" to isInversionEnabled,
            "accessibilityColorCorrectionType" to colorCorrectionType,
            "accessibilityHighContrastEnabled" to isHighContrastEnabled,
            "accessibilityTalkBackEnabled" to isTalkBackEnabled,
            "accessibilityDarkModeEnabled" to isDarkModeEnabled
        )
)
