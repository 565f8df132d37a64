package app.terminal

import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Reads and writes [Contact] values.
 */
object ContactAdapter : a {
  /**
   * List order sets the indexes matched in the when branches below.
   */
  val fieldNames: List<String> = listOf("firstName", "lastName")
  override fun a(reader: JsonReader, customScalarAdapters: o_2): Any {
    var firstName: String? = null
    var lastName: String? = null
    while (true) {
      // Any other result ends reading; a null firstName or lastName makes !! throw.
      when (reader.selectName(fieldNames)) {
        0 -> firstName = d_2.a.a(reader, customScalarAdapters) as String
        1 -> lastName = d_2.a.a(reader, customScalarAdapters) as String
        else -> return Contact(firstName!!, lastName!!)
      }
    }
  }

  override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: Any) {
    value as Contact
    writer.name("firstName")
    d_2.a.b(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    d_2.a.b(writer, customScalarAdapters, value.lastName)
  }
}
