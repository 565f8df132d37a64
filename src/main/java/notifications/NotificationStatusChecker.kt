package notifications

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import channels.AllChannelsDisabledStatus
import channels.AllChannelsEnabledStatus
import channels.ChannelStatus
import channels.SomeChannelsDisabledStatus
import pushnotifications.PushNotificationsRepo

class NotificationStatusChecker(
    val pushNotificationsRepo: PushNotificationsRepo
) {

    fun getChannelStatus(): ChannelStatus {
        val notificationsManagerCompat = NotificationManagerCompat.from(pushNotificationsRepo.context)
        val pushNotificationEnabled = notificationsManagerCompat.areNotificationsEnabled()
        // With no channels at all this is true, because all() holds on an empty list.
        val channelsEnabled = notificationsManagerCompat.notificationChannels
            .all { it.importance != NotificationManager.IMPORTANCE_NONE }
        // Notifications on with every channel open are all enabled, on with a blocked channel some
        // are disabled, and off all are disabled.
        return if (pushNotificationEnabled && channelsEnabled) {
            AllChannelsEnabledStatus
        } else if (pushNotificationEnabled) {
            SomeChannelsDisabledStatus
        } else {
            AllChannelsDisabledStatus
        }
    }

    /** The source of the app context the channel settings are read from. */
    val contextProvider: PushNotificationsRepo get() = pushNotificationsRepo

    /** Whether the app's notifications are switched on at all, whatever its channels say. */
    fun getStatus(): NotificationStatus =
        if (NotificationManagerCompat.from(pushNotificationsRepo.context).areNotificationsEnabled()) {
            NotificationsEnabled
        } else {
            NotificationsDisabled
        }
}
