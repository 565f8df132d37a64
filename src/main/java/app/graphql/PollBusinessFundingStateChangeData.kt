package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * The field is non-null, so this cannot be built without pollBusinessFundingStateChange.
 */
data class PollBusinessFundingStateChangeData(
    val pollBusinessFundingStateChange: PollBusinessFundingStateChange,
) : Query.Data {
    // Printed under the response type's name "Data".
    override fun toString(): String = "Data(pollBusinessFundingStateChange=$pollBusinessFundingStateChange)"
}
