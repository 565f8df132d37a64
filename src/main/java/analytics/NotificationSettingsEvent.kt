package analytics

import app.analytics.events.AppResumeNotificationsCategory

/**
 * The notification settings reported when the home screen resumes: one entry for the device switch
 * ("deviceNotificationSettings", on/off), then one per channel (id, ui_name, on/off).
 */
fun NotificationSettingsEvent(settings: List<Map<String, String>>): AppResumeNotificationsCategory =
    AppResumeNotificationsCategory(ArrayList(settings))
