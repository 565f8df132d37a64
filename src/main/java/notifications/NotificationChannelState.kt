/*
 * Holds one notification channel's id, name and enabled flag.
 */
package notifications

data class NotificationChannelState(val channelId: String, val channelName: String, val enabled: Boolean)
