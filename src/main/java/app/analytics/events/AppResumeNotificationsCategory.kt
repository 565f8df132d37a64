package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents all user notifications settings at the time when the app comes into the foreground.
 *
 * @param notificationsCategories The list of [NotificationsCategory].
 */
data class AppResumeNotificationsCategory(
    val notificationsCategories: ArrayList<*>
) : AnalyticsEvent2(
    eventName = EventName.BackgroundEvent,
    category = TrackingCategory.NOTIFICATION_SETTINGS.trackedValue,
    action = "deviceNotificationSettings",
    properties = mapOf("deviceNotificationSettings" to notificationsCategories)
)
