/*
 * Converts a Carrier to and from the fields of one JSON object that holds two required strings.
 * fromJson fills one local per field as the reader reports it, then builds the Carrier; toJson
 * writes both names back in a fixed order.
 */
package app.graphql.adapter2

import app.ixtavel.Carrier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarrierAdapter : Adapter<Carrier> {
  val RESPONSE_NAMES = listOf(
    "carrierId",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Carrier {
    var carrierId: String? = null
    var name: String? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, so "name" yields 1. Any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> carrierId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Carrier(carrierId!!, name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Carrier) {
    writer.name("carrierId")
    StringAdapter.toJson(writer, customScalarAdapters, value.carrierId)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
