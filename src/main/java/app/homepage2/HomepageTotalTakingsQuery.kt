/*
 * An Apollo query that asks the server for the count, net sales and currency code of the
 * transactions matching one search input. Apollo reads document, id and name to build the request,
 * calls serializeVariables to write the search input as the "search" variable, and parses the
 * reply with adapter into HomepageTotalsData, which nests SearchTransactions and then
 * SearchTotals. The query keeps no other state, so equality, hashing and text all rest on the
 * search input.
 */
package app.homepage2

import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.TransactionPagedSearchInput
import app.homepage2.adapter.HomepageQueryResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

class HomepageTotalTakingsQuery(val search: TransactionPagedSearchInput) :
    Query<HomepageTotalsData> {

    /** The minimized GraphQL document. */
    override fun document(): String = document

    /** A string that uniquely identifies this operation. */
    override fun id(): String = OPERATION_ID

    /** The operation name. */
    override fun name(): String = OPERATION_NAME

override fun rootField() = dataField("Query")

/**
 * obj(false) wraps the response adapter as an object adapter without buffering.
 */
override fun adapter(): Adapter<HomepageTotalsData> = HomepageQueryResponseAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The variable name must match $search in the document, or the server receives no value
        // for the required input.
        writer.name("search")
        ApolloAdapters.transactionPageAdapter.obj(false)
            .toJson(writer, customScalarAdapters, search)
    }

    companion object {
        /** The minimized GraphQL document. */
        val document = "query HomepageTotalTakings(\$search: TransactionPagedSearchInput!) { searchTransactions(search: \$search) { searchTotals { count netSales currencyCode } } }"

        /** A string that uniquely identifies this operation. */
        const val OPERATION_ID: String = "b86c29ef95dbd71b75c37d3caa24197c822d12ca94b7386f5d5bddcbd09b1319"

        /** The operation name. */
        const val OPERATION_NAME: String = "HomepageTotalTakings"
    }

    /**
     * Two queries with equal search inputs are equal and hash alike, so a repeated search counts
     * as the same operation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageTotalTakingsQuery) return false

        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        return search.hashCode()
    }

    override fun toString(): String {
        return "HomepageTotalTakingsQuery(search=$search)"
    }
}
