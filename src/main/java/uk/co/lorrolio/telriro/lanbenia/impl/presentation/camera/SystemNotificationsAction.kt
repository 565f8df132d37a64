/*
 * A plain () -> Unit action that opens the system notification settings for this app, with the
 * launch run through Throttler under the SystemNotifications key.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import android.content.Context
import android.content.Intent
import android.provider.Settings
import throttle.Throttler
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler

class SystemNotificationsAction(val context: Context) : () -> Unit {
    override fun invoke() {
        Throttler.throttle(ThrottlingHandler.Key.SystemNotifications) {
            // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity, and
            // starting an activity from a non-Activity context requires it.
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
