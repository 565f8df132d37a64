package notification

/**
 * A one-off event of the notification settings screen, handled by its fragment.
 */
abstract class NotificationCategoryEvent

/**
 * Leave the notification settings screen.
 */
object NavigateBackEvent : NotificationCategoryEvent()

/**
 * Open the system's notification settings for the app.
 */
object OpenSystemNotificationsEvent : NotificationCategoryEvent()
