package notification

/**
 * The notification settings screen's view of the system channels: all on, some blocked, or all
 * off. Only the last two show a banner.
 */
sealed class NotificationChannelState

object AllChannelsEnabledState : NotificationChannelState()

object SomeChannelsDisabledState : NotificationChannelState()

object AllChannelsDisabledState : NotificationChannelState()
