package notifications

/** The device-level notification switch of the app. */
sealed class NotificationStatus

object NotificationsEnabled : NotificationStatus()

object NotificationsDisabled : NotificationStatus()

/** One notification channel as reported to analytics: its id, display name and whether it is on. */
data class NotificationChannelSetting(val id: String, val name: String, val isEnabled: Boolean)
