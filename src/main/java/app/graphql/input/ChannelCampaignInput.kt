package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The channel and campaign a business-funding lead came from; both are written, null when
 * unknown.
 */
data class ChannelCampaignInput(
    val channelOverride: Optional.Present<String?>,
    val campaign: Optional.Present<String?>
)
