package app.graphql.adapter4

import app.graphql.PageCursors
import app.graphql.SearchTotals
import app.graphql.SearchTransactions
import app.graphql.TransactionDateGroup
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Reads and writes SearchTransactions. All three fields are required.
 */
object TransactionSearchResultAdapter : a<SearchTransactions> {

    /**
     * selectName returns an index into this list, and the when branches are keyed by that index,
     * so keep the two in the same order.
     */
    val RESPONSE_FIELDS = listOf(
        "transactionDateGroups",
        "searchTotals",
        "cursors",
    )

    override fun a(reader: JsonReader, customScalarAdapters: o_2): SearchTransactions {
        var transactionDateGroups: List<TransactionDateGroup?>? = null
        var searchTotals: SearchTotals? = null
        var cursors: PageCursors? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> transactionDateGroups = d_2.a(d_2.b(d_2.c(TransactionDateGroupAdapter, false))).c(reader, customScalarAdapters)
                1 -> searchTotals = d_2.c(TransactionTotalsAdapter, false).a(reader, customScalarAdapters)
                2 -> cursors = d_2.c(PageCursorsAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that never appeared stays null, and its !! then throws NullPointerException.
        return SearchTransactions(
            transactionDateGroups = transactionDateGroups!!,
            searchTotals = searchTotals!!,
            cursors = cursors!!,
        )
    }

    /**
     * Fields are written in RESPONSE_FIELDS order.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: SearchTransactions) {
        writer.name("transactionDateGroups")
        d_2.a(d_2.b(d_2.c(TransactionDateGroupAdapter, false))).e(writer, customScalarAdapters, value.transactionDateGroups)
        writer.name("searchTotals")
        d_2.c(TransactionTotalsAdapter, false).b(writer, customScalarAdapters, value.searchTotals)
        writer.name("cursors")
        d_2.c(PageCursorsAdapter, false).b(writer, customScalarAdapters, value.cursors)
    }
}
