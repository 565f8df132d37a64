package app.graphql

import com.apollographql.apollo3.api.Operation

data class BrazeDetailsData(
    val brazeApiKey: BrazeApiKey
) : Operation.Data {
    /**
     * Prints as Data(...); brazeApiKey is required, unlike nullable payloads elsewhere.
     */
    override fun toString(): String = "Data(brazeApiKey=$brazeApiKey)"
}
