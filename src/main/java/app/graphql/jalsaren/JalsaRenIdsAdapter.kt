/*
 * Static helpers that read and write the three id fields of a JalsaRenIdsData as one fragment, for
 * JalsaRenClosedAdapter to call on the same object that already carries __typename.
 */
package app.graphql.jalsaren

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import closetapdevice.JalsaRenIdsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal abstract class JalsaRenIdsAdapter : Adapter<JalsaRenIdsData> {
  companion object {
    /**
     * The order sets selectName's indexes: 0 is terminalId, 1 is locationId and 2 is customerId.
     */
    internal val FIELDS = listOf("terminalId", "locationId", "customerId")

    fun readIds(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JalsaRenIdsData {
      var terminalId: String? = null
      var locationId: String? = null
      var customerId: String? = null

      // Fields may come in any order; the loop stops at the first selectName result other than 0,
      // 1 or 2.
      loop@ while (true) {
        when (reader.selectName(FIELDS)) {
          0    -> {
            terminalId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1    -> {
            locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2    -> {
            customerId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // All three ids are required; if any was never read, its !! throws NullPointerException.
      return JalsaRenIdsData(terminalId!!, locationId!!, customerId!!)
    }

    fun writeIds(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JalsaRenIdsData) {
      writer.name("terminalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.getTerminalId())
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.getLocationId())
      writer.name("customerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.getCustomerId())
    }
  }
}
