/*
 * Top-level data adapter for the transaction search query. It reads the single required
 * "searchTransactions" field and passes that object to TransactionSearchResultAdapter in both
 * directions.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.obj
import app.graphql.SearchTransactions
import app.graphql.SearchTransactionsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
Adapter for SearchTransactionsData
 */
internal object TransactionSearchQueryAdapter : Adapter<SearchTransactionsData> {

    /**
     * The one listed name, so selectName yields 0 only for "searchTransactions".
     */
    val RESPONSE_NAMES = listOf("searchTransactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTransactionsData {
        var searchTransactions: SearchTransactions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This obj() is unbuffered, unlike the obj(true) calls used where the inner
                // adapter rewinds. It also has no nullable() wrapper.
                0 -> searchTransactions = TransactionSearchResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is missing, searchTransactions is still null and !! throws
        // NullPointerException.
        return SearchTransactionsData(
            searchTransactions = searchTransactions!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTransactionsData) {
        writer.name("searchTransactions")
        // The same unbuffered obj() wrapping as on read, writing the nested object under
        // "searchTransactions".
        TransactionSearchResultAdapter.obj()
            .toJson(writer, customScalarAdapters, value.searchTransactions)
    }
}
