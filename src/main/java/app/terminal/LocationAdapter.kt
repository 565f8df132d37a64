package app.terminal

import app.account.LocationDetailsAdapter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Reads and writes [Location] values.
 */
object LocationAdapter : a {
  val fieldNames: List<String> = listOf("__typename")
  override fun a(reader: JsonReader, customScalarAdapters: o_2): Any {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Runs before LocationDetailsAdapter reads from this same reader.
    reader.finishValue()
    val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException.
    return Location(typename!!, locationDetails)
  }

  override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: Any) {
    value as Location
    writer.name("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Details follow __typename directly, with no field name of their own.
    LocationDetailsAdapter.toJson(writer, customScalarAdapters, value.locationDetails)
  }
}
