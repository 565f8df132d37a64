package uk.co.lorrolio.telriro.domain

import com.altalix.analytics.AnalyticsTracker
import notifications.NotificationStatusChecker

/**
 * Holds two notification status checkers and an analytics tracker.
 */
class AnalyticsReporter(
    private val notificationStatusChecker: NotificationStatusChecker,
    private val otherNotificationStatusChecker: NotificationStatusChecker,
    private val tracker: AnalyticsTracker
) {
    /** The push notifications status, as the bottom nav reads it when the screen resumes. */
    val notificationStatusProvider: NotificationStatusChecker get() = notificationStatusChecker

    /** The second status checker (the other notification channels). */
    val channelReader: NotificationStatusChecker get() = otherNotificationStatusChecker

    /** The tracker the notification settings events go to. */
    val analytics: AnalyticsTracker get() = tracker

    /**
     * Empty; companion extension functions can be declared on it.
     */
    companion object
}
