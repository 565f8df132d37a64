/*
 * Maps a JSON object holding an expiry date and a previous transaction id to PreAuth and back,
 * with both fields optional.
 */
package app.graphql.adapter4

import app.graphql.PreAuth
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpiryTransactionAdapter : Adapter<PreAuth> {
  val RESPONSE_NAMES = listOf("expiryDate", "previousTransactionId")

  /**
   * Nothing is asserted after the loop. A field that is absent or JSON null leaves its variable
   * null, and PreAuth receives it as is.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreAuth {
    var expiryDate: String? = null
    var previousTransactionId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> previousTransactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PreAuth(expiryDate, previousTransactionId)
  }

  /**
   * NullableStringAdapter writes a JSON null for a null value, so both names are emitted every
   * time, even when the values are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreAuth) {
    writer.name("expiryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
    writer.name("previousTransactionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.previousTransactionId)
  }
}
