/*
 * Reads and writes one page of transaction search results: a list of date groups, the search
 * totals and the pagination cursors, with all three keys required. Groups go through
 * TransactionDateGroupAdapter, totals through TransactionTotalsAdapter and cursors through
 * PageCursorsAdapter, each as an unbuffered nested object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.PageCursors
import app.graphql.SearchTotals
import app.graphql.SearchTransactions
import app.graphql.TransactionDateGroup
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TransactionSearchResultAdapter : Adapter<SearchTransactions> {

    val RESPONSE_FIELDS = listOf(
        "transactionDateGroups",
        "searchTotals",
        "cursors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTransactions {
        var transactionDateGroups: List<TransactionDateGroup?>? = null
        var searchTotals: SearchTotals? = null
        var cursors: PageCursors? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // nullable().list() reverses the wrapping used for transactions in
                // TransactionDateGroupAdapter. The array must exist, but each entry may be null,
                // so [null, {...}] reads as a list holding a null and one group.
                0 -> transactionDateGroups = TransactionDateGroupAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                1 -> searchTotals = TransactionTotalsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> cursors = PageCursorsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws when its key was absent, and the groups are copied into a new ArrayList.
        return SearchTransactions(
            ArrayList(transactionDateGroups!!),
            searchTotals!!,
            cursors!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTransactions) {
        writer.name("transactionDateGroups")
        // The map widens each element to TransactionDateGroup? to match the element type of the
        // adapter built with nullable().
        TransactionDateGroupAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.transactionDateGroups.map { it as TransactionDateGroup? })
        writer.name("searchTotals")
        TransactionTotalsAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchTotals)
        writer.name("cursors")
        PageCursorsAdapter.obj(false).toJson(writer, customScalarAdapters, value.cursors)
    }
}
