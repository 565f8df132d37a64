/*
 * Wraps a single BusinessFundingState as the query's Data result; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class BusinessFundingStateData(
    val businessFundingState: BusinessFundingState
) : Query.Data {
    override fun toString(): String = "Data(businessFundingState=$businessFundingState)"
}
