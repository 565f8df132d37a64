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
}
