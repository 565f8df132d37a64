/*
 * Wraps the searchTransactions result as the Data that an Apollo Query returns.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class SearchTransactionsData(
    val searchTransactions: SearchTransactions
) : Query.Data {
    override fun toString() = "Data(searchTransactions=$searchTransactions)"
}
