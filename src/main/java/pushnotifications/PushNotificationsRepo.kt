package pushnotifications

import android.content.Context

/**
 * Gives the push-notification code the application context it reads the system settings from.
 */
class PushNotificationsRepo(val context: Context)
