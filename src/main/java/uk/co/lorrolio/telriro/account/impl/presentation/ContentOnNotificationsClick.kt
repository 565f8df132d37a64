/*
 * Handles the notifications tap: it tracks the notification-settings analytics event, then posts
 * NotificationSettingsNavigation to the view model's event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedNotificationSettings

class ContentOnNotificationsClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedNotificationSettings)
        viewModel.eventChannel.value = NotificationSettingsNavigation
    }
}
