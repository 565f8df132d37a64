/*
 * Converts a ContactName to and from the fields of one JSON object: a required __typename and an
 * optional firstName and lastName. Reading collects each field into a local and throws only when
 * __typename never arrives. Writing emits all three names, with JSON null for an absent first or
 * last name.
 */
package app.graphql.adapter2

import app.ixtavel.ContactName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactAdapter : Adapter<ContactName> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "firstName",
    "lastName"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactName {
    var typename: String? = null
    var firstName: String? = null
    var lastName: String? = null
    while (true) {
      // Names are matched by their position in RESPONSE_NAMES, so "lastName" yields 2. If a name
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactName(typename!!, firstName, lastName)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactName) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  }
}
