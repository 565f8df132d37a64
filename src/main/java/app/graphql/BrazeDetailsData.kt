/*
 * Wraps the brazeApiKey object returned at the top of a BrazeDetails query response.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

data class BrazeDetailsData(
    val brazeApiKey: BrazeApiKey
) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(brazeApiKey=$brazeApiKey)"
}
