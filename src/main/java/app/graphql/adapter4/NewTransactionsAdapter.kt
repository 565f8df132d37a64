/*
 * Reads and writes PollTransactionsSearch, whose single required "newTransactions" boolean goes
 * through BooleanAdapter.
 */
package app.graphql.adapter4

import app.graphql.PollTransactionsSearch
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewTransactionsAdapter : Adapter<PollTransactionsSearch>{
    @JvmField
    val RESPONSE_NAMES = listOf("newTransactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollTransactionsSearch {
        var newTransactions: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newTransactions = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws NullPointerException when "newTransactions" never appeared, so the key
        // must be present.
        return PollTransactionsSearch(newTransactions!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollTransactionsSearch) {
        writer.name("newTransactions")
        // Written inside an object the caller opens and closes.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newTransactions)
    }
}
