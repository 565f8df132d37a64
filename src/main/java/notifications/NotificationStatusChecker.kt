package notifications

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.internal.mlkit_vision_common.H2_2
import pushnotifications.PushNotificationsRepo

class NotificationStatusChecker(
    val pushNotificationsRepo: PushNotificationsRepo
) {

    fun checkStatus(): H2_2 {
        val notificationsManagerCompat = NotificationManagerCompat.from(pushNotificationsRepo.context)
        val pushNotificationEnabled = notificationsManagerCompat.areNotificationsEnabled()
        // With no channels at all this is true, because all() holds on an empty list.
        val channelsEnabled = notificationsManagerCompat.notificationChannels
            .all { it.importance != NotificationManager.IMPORTANCE_NONE }
        // Notifications on with every channel open returns NavigationHandler, on with a blocked
        // channel returns DeeplinkMapper, and off returns LanbeNiaArgs.
        return if (pushNotificationEnabled && channelsEnabled) {
            NavigationHandler
        } else if (pushNotificationEnabled) {
            DeeplinkMapper
        } else {
            LanbeNiaArgs
        }
    }
}
