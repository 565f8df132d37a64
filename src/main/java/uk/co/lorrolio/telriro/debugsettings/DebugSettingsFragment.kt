package uk.co.lorrolio.telriro.debugsettings

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.screens.MainActivity

/**
 * Developer settings (debug builds): branch, app-link shortcuts, a test notification that carries
 * a deep link, and the resolved permissions.
 */
class DebugSettingsFragment : Hilt_DebugSettingsFragment() {

    lateinit var activityDependency: Any

    lateinit var holder: DebugSettingsHolder

    private val viewModel: SettingsViewModel by viewModels()

    @Composable
    override fun RenderContent() {
        DebugSettingsScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onSendDeeplinkNotification = ::sendDeeplinkNotification
        )
    }

    /**
     * Posts a notification whose tap opens MainActivity with the link as the intent's data, the way
     * a push link arrives.
     */
    private fun sendDeeplinkNotification(deeplink: String) {
        val context = requireContext()
        val intent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(deeplink))
        val pendingIntent = PendingIntent.getActivity(
            context,
            deeplink.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, getString(R.string.dojo_updates_push_channel_id))
            .setSmallIcon(R.drawable.ic_settings)
            .setContentTitle("Debug settings")
            .setContentText(deeplink)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(deeplink.hashCode(), notification)
    }
}
