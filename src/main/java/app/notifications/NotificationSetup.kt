package app.notifications

import java.util.concurrent.atomic.AtomicBoolean

/**
 * What the notification channels are set up from: the push preference and the channel factory,
 * made on first use.
 */
class NotificationSetup(val preferences: Preferences, val channelSource: Lazy<ChannelFactory>) {

    /** The user's push setting. */
    class Preferences {
        val pushEnabled = AtomicBoolean(true)
    }
}
