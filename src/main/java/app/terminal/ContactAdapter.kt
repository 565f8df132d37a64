/*
 * Converts Contact values to and from GraphQL JSON, reading each listed name into a local and
 * writing both fields as name/value pairs.
 */
package app.terminal

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [Contact] values.
 */
object ContactAdapter : Adapter<Any> {
  val fieldNames: List<String> = listOf("firstName", "lastName")
  /**
   * Expects the reader to be already inside the object, and fields may arrive in any order; a
   * missing field makes the !! throw once selectName stops matching.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var firstName: String? = null
    var lastName: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> return Contact(firstName!!, lastName!!)
      }
    }
  }

  /**
   * Writes only the pairs, so the caller opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    value as Contact
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  }
}
