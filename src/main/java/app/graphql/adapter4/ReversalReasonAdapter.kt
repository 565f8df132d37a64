/*
 * Reads and writes Refund from a JSON object with reason, notes and previousTransactionId, each
 * one an optional string.
 */
package app.graphql.adapter4

import app.graphql.Refund
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReversalReasonAdapter : Adapter<Refund> {
  val RESPONSE_NAMES = listOf("reason", "notes", "previousTransactionId")

  /**
   * Every field goes through NullableStringAdapter, so a JSON null and an absent field both leave
   * the variable null. Refund is built from whatever was found, and an empty object gives three
   * nulls.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Refund {
    var reason: String? = null
    var notes: String? = null
    var previousTransactionId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> notes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> previousTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Refund(reason, notes, previousTransactionId)
  }

  /**
   * All three names are written every time, with JSON null for a null value. After a write and
   * read back, an absent field therefore shows up as an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Refund) {
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("notes")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notes)
    writer.name("previousTransactionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.previousTransactionId)
  }
}
