/*
 * Describes the TransactionSearch GraphQL query, which sends one TransactionPagedSearchInput
 * object. It gets back transactions grouped by date, overall totals and paging cursors. The input
 * is written with ApolloAdapters.transactionPageAdapter, and the reply is parsed by
 * TransactionSearchQueryAdapter into SearchTransactionsData.
 */
package app.graphql

import app.graphql.adapter4.TransactionSearchQueryAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.TransactionPagedSearchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TransactionSearchQuery(
    val search: TransactionPagedSearchInput
) : Query<SearchTransactionsData> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The search input is a nested object, not a scalar. obj(false) wraps
        // transactionPageAdapter as an unbuffered object adapter so it writes the whole object
        // under this name.
        writer.name("search")
        ApolloAdapters.transactionPageAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value = search)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<SearchTransactionsData> = TransactionSearchQueryAdapter.obj(false)

    override fun id(): String = "6cff60dbf14ea0470c0f41e23c572f361858a20393348827123c174b9b430435"

    /**
     * Each date group carries its own transactions list, while searchTotals and cursors sit beside
     * the groups rather than inside them.
     */
    override fun document(): String = "query TransactionSearch(\$search: TransactionPagedSearchInput!) { searchTransactions(search: \$search) { transactionDateGroups { date count netSales cashBackCount transactions { transactionId locationId currency amount transactionDateTime scheme displayStatus { type outcome refundStatus preAuthStatus } timeZone } } searchTotals { count netSales cashBackCount totalCashback gratuityCount totalGratuity refundCount totalRefund salesCount totalSales currencyCode } cursors { before after } } }"

    override fun name(): String = "TransactionSearch"

    companion object
}
