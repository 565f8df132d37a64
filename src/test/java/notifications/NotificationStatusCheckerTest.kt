/*
 * Checks NotificationStatusChecker.getChannelStatus against the channels on the real
 * NotificationManager. The status goes from all enabled, to some disabled, to all disabled once
 * the app's notifications are turned off. Each step builds on the state the previous one left, so
 * the steps must run in this order.
 */
package notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import channels.AllChannelsDisabledStatus
import channels.AllChannelsEnabledStatus
import channels.SomeChannelsDisabledStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pushnotifications.PushNotificationsRepo

/** J22: whether the merchant allowed notifications, and whether a channel of them was blocked. */
@RunWith(RobolectricTestRunner::class)
class NotificationStatusCheckerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val manager = context.getSystemService(NotificationManager::class.java)!!
    private val checker = NotificationStatusChecker(PushNotificationsRepo(context))

    @Test
    fun blockedChannelOrDeniedPermissionShows() {
        manager.createNotificationChannel(NotificationChannel("payments", "Payments", NotificationManager.IMPORTANCE_DEFAULT))
        assertEquals(AllChannelsEnabledStatus, checker.getChannelStatus())

        // IMPORTANCE_NONE blocks the channel. With "payments" still enabled, the status is only
        // partly disabled.
        manager.createNotificationChannel(NotificationChannel("offers", "Offers", NotificationManager.IMPORTANCE_NONE))
        assertEquals(SomeChannelsDisabledStatus, checker.getChannelStatus())

        // Turning off the app's notifications outranks the channel states: both channels still
        // exist, yet the status becomes all disabled.
        shadowOf(manager).setNotificationsEnabled(false)
        assertEquals(AllChannelsDisabledStatus, checker.getChannelStatus())
    }
}
