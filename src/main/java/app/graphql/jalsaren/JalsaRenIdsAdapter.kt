package app.graphql.jalsaren

import app.json.JsonReader
import app.json.JsonWriter
import closetapdevice.JalsaRenIdsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

internal abstract class JalsaRenIdsAdapter : Adapter<JalsaRenIdsData> {
  companion object {
    internal val FIELDS = listOf("terminalId", "locationId", "customerId")

    fun readIds(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JalsaRenIdsData {
      var terminalId: String? = null
      var locationId: String? = null
      var customerId: String? = null

      loop@ while (true) {
        // Fields may arrive in any order; the index is the position in FIELDS, and a repeated
        // field overwrites.
        when (reader.selectName(FIELDS)) {
          0    -> {
            terminalId = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1    -> {
            locationId = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2    -> {
            customerId = d_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // All three ids are required; any missing one throws NullPointerException.
      return JalsaRenIdsData(terminalId!!, locationId!!, customerId!!)
    }

    fun writeIds(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JalsaRenIdsData) {
      // Always written in FIELDS order: terminalId, locationId, customerId, with no enclosing
      // object.
      writer.name("terminalId")
      d_2.a.toJson(writer, customScalarAdapters, value.getTerminalId())
      writer.name("locationId")
      d_2.a.toJson(writer, customScalarAdapters, value.getLocationId())
      writer.name("customerId")
      d_2.a.toJson(writer, customScalarAdapters, value.getCustomerId())
    }
  }
}
