/*
 * Reads and writes Institution2, a group with id, logoUrl and name strings plus a list of nested
 * institutions. The nested array is handled by composing InstitutionAdapter: obj reads each
 * element as a JSON object, nullable lets an element be JSON null, and list walks the array.
 */
package app.graphql.adapter4

import app.graphql.Institution
import app.graphql.Institution2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InstitutionGroupAdapter : Adapter<Institution2> {
  val RESPONSE_NAMES = listOf("id", "logoUrl", "name", "institutions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Institution2 {
    var id: String? = null
    var logoUrl: String? = null
    var name: String? = null
    // The element type is nullable to match the nullable step in the list adapter below. The list
    // itself is still required.
    var institutions: List<Institution?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> institutions = InstitutionAdapter.obj(false).nullable().list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // institutions!! makes the array mandatory. ArrayList then copies the parsed elements into a
    // new list before it goes into Institution2. An empty array gives an empty list, not a
    // failure.
    return Institution2(id!!, logoUrl!!, name!!, ArrayList(institutions!!))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Institution2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("logoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("institutions")
    // The cast restates the field as List<Institution?> so it fits the nullable-element adapter
    // built on this line.
    InstitutionAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters,
        value.institutions as List<Institution?>)
  }
}
