/*
 * Static helpers that read and write the single message field of an ErrorMessageData, called by
 * JalsaRenClosedAdapter when the type name matches FailedCloseJalsaRen.
 */
package app.graphql.jalsaren

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import closetapdevice.ErrorMessageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal abstract class JalsaRenMessageAdapter : Adapter<ErrorMessageData> {
  companion object {
    internal val FIELDS = listOf("message")

    fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorMessageData {
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(FIELDS)) {
          0    -> {
            message = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // A missing message field makes the !! throw NullPointerException.
      return ErrorMessageData(message!!)
    }

    fun writeMessage(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ErrorMessageData,
    ) {
      // Writes into the enclosing object, which the caller opens and closes.
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.getMessage())
    }
  }
}
