/*
 * Reads and writes the top-level transaction query result, whose single transaction field is a
 * nested object that TransactionAdapter handles.
 */
package app.graphql.adapter4

import app.graphql.Transaction4
import app.graphql.TransactionQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TransactionWrapperAdapter2 : Adapter<TransactionQueryData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionQueryData {
        var transaction: Transaction4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps TransactionAdapter so the nested object is opened and closed
                // around it without buffering. toJson uses the same wrapper when writing.
                0 -> transaction = TransactionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The transaction is required: if the key never appeared, the !! throws a
        // NullPointerException.
        return TransactionQueryData(transaction = transaction!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionQueryData) {
        writer.name("transaction")
        TransactionAdapter.obj(false).toJson(writer, customScalarAdapters, value.transaction)
    }

    val RESPONSE_NAMES = listOf("transaction")
}
