/*
 * Action that first tracks the ClickedDeviceSettings analytics event and then puts
 * OpenSystemNotificationsEvent on the view model's singleEvent, so the click is recorded before
 * the settings event is emitted.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import app.analytics.events.ClickedDeviceSettings
import notification.OpenSystemNotificationsEvent

internal class GoToSettingsAction(
    private val receiver: NotificationCategoryViewModel,
) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            tracker.track(ClickedDeviceSettings)
            singleEvent.setValue(OpenSystemNotificationsEvent)
        }
    }
}
