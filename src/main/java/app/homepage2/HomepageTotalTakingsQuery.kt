package app.homepage2

import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.TransactionPagedSearchInput
import app.homepage2.adapter.HomepageQueryResponseAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.d_2

/**
 * Equality and hash depend only on search, so queries built from equal inputs compare equal.
 */
class HomepageTotalTakingsQuery(val search: TransactionPagedSearchInput) :
    N_2<HomepageTotalsData> {

    /** The minimized GraphQL document. */
    override fun d(): String = document

    /** A string that uniquely identifies this operation. */
    override fun c(): String = OPERATION_ID

    /** The operation name. */
    override fun e(): String = OPERATION_NAME

override fun b(): H_2<HomepageTotalsData> = d_2.c(HomepageQueryResponseAdapter, false)

    /**
     * Writes the operation variables, here only search, through the transaction page adapter.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2): Unit {
        // Must match the $search variable in document, which is non-null, so it is always written.
        writer.name("search")
        d_2.c(ApolloAdapters.transactionPageAdapter, false)
            .b(writer, customScalarAdapters, search)
    }

    companion object {
        /** The minimized GraphQL document. */
        val document = "query HomepageTotalTakings(\$search: TransactionPagedSearchInput!) { searchTransactions(search: \$search) { searchTotals { count netSales currencyCode } } }"

        /** A string that uniquely identifies this operation. */
        const val OPERATION_ID: String = "b86c29ef95dbd71b75c37d3caa24197c822d12ca94b7386f5d5bddcbd09b1319"

        /** The operation name. */
        const val OPERATION_NAME: String = "HomepageTotalTakings"
    }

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
