/*
 * Converts the top-level data object holding retrieveAccountTransactions. The field is passed to
 * AccountTransactionsAdapter through obj(true), which gives that adapter a buffered reader it can
 * rewind.
 */
package app.graphql.adapter3

import app.funding.RetrieveAccountTransactions
import app.funding.RetrieveAccountTransactionsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object RetrieveAccountTransactionsAdapter : Adapter<RetrieveAccountTransactionsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveAccountTransactionsData {
        var retrieveAccountTransactions: RetrieveAccountTransactions? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without obj(true), the reader.rewind call in AccountTransactionsAdapter would
                // have no buffered object to restart.
                0 -> retrieveAccountTransactions = AccountTransactionsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing retrieveAccountTransactions field leaves the variable null, and the !! throws
        // a NullPointerException.
        return RetrieveAccountTransactionsData(
            retrieveAccountTransactions = retrieveAccountTransactions!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveAccountTransactionsData) {
        writer.name("retrieveAccountTransactions")
        // The same obj(true) wrapper is used on the way out, so the nested fields are written
        // inside their own object under this name.
        AccountTransactionsAdapter.obj(true).toJson(writer, customScalarAdapters, value.retrieveAccountTransactions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "retrieveAccountTransactions",
    )
}
