package uk.co.lorrolio.telriro.notification.category.impl.presentation

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/** Opens this app's page of the system notification settings. */
fun FragmentActivity.openSystemNotifications() {
    startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    )
}
