package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Where an application came from. Both fields are always sent, null when unknown.
 */
data class ChannelCampaignInput(
    val channelOverride: Optional.Present<String?>,
    val campaign: Optional.Present<String?>
)
