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
    /**
     * Empty; companion extension functions can be declared on it.
     */
    companion object
}
