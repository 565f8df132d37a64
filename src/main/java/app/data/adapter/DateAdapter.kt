/*
 * Turns a JSON object with a single "date" string into a Holiday and writes it back; only the
 * field is read or written here, not the enclosing braces.
 */
package app.data.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.carriers.Holiday
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DateAdapter : Adapter<Any> {

  val RESPONSE_NAMES = listOf("date")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var date: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The date string is kept as is, with no parsing, and a missing key makes the !! throw.
    return Holiday(
      date = date!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    val holiday = value as Holiday

    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, holiday.date)
  }
}
