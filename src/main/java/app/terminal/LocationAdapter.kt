/*
 * Converts Location values to and from JSON where __typename and the detail fields share one flat
 * object.
 */
package app.terminal

import com.apollographql.apollo3.api.StringAdapter
import app.account.LocationDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [Location] values.
 */
object LocationAdapter : Adapter<Any> {
  val fieldNames: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      // Stops once no listed name remains, and other fields are skipped on the way.
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the object's start so LocationDetailsAdapter reads every field again, including
    // those skipped while searching for __typename.
    reader.rewind()
    val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)
    return Location(typename!!, locationDetails)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    value as Location
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The details go into the same object as __typename, which matches the flat shape fromJson
    // reads.
    LocationDetailsAdapter.toJson(writer, customScalarAdapters, value.locationDetails)
  }
}
