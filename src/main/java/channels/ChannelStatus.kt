package channels

/**
 * What the system says about the app's notifications: all channels on, some channels blocked, or
 * notifications off altogether.
 */
sealed class ChannelStatus

object AllChannelsEnabledStatus : ChannelStatus()

object SomeChannelsDisabledStatus : ChannelStatus()

object AllChannelsDisabledStatus : ChannelStatus()
