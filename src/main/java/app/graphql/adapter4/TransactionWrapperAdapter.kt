/*
 * Unwraps a JSON object with one required transaction field into TransactionData, handing the
 * nested object to TransactionAdapter2 through obj.
 */
package app.graphql.adapter4

import app.graphql.Transaction
import app.graphql.TransactionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TransactionWrapperAdapter : Adapter<TransactionData> {
  val RESPONSE_NAMES = listOf("transaction")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionData {
    var transaction: Transaction? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> transaction = TransactionAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the transaction field never appeared, the !! throws NullPointerException instead of
    // building TransactionData.
    return TransactionData(transaction!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionData) {
    writer.name("transaction")
    // obj(false) opens and closes the nested JSON object around whatever TransactionAdapter2
    // writes, mirroring how fromJson reads it.
    TransactionAdapter2.obj(false).toJson(writer, customScalarAdapters, value.transaction)
  }
}
