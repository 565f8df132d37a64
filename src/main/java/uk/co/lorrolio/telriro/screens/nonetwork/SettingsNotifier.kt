package uk.co.lorrolio.telriro.screens.nonetwork

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens system settings screens for the user.
 */
class SettingsNotifier(private val context: Context) {

    /** Opens the system's network settings, as a new task when the context is not an activity. */
    fun showNetworkSettings() {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** A notifier over the fragment's current context; read it only while the fragment is attached. */
internal val Fragment.settingsNotifier: SettingsNotifier
    get() = SettingsNotifier(requireContext())
