/*
 * Records toggling a notification category setting as a ClickedElement event under
 * NOTIFICATION_SETTINGS.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The category uid goes in the label, and switchType carries a Boolean rather than a String.
 */
data class ToggleNotificationsCategory(
    val categoryUid: String,
    val isSwitch: Boolean
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.NOTIFICATION_SETTINGS.trackedValue,
    action = "toggledSetting",
    label = categoryUid,
    properties = mapOf(
        "switchType" to isSwitch
    )
)
