package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The lead whose business funding state is polled. An Absent leadId is left out of the request.
 */
data class HasBusinessFundingStateChangedRequest(
    val leadId: Optional<String?> = Optional.Absent
)
