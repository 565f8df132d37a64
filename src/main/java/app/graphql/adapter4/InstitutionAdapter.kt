/*
 * Reads and writes an Institution JSON object made of four required strings, matched by their
 * position in RESPONSE_NAMES. fromJson gathers them in local variables and builds Institution once
 * selectName stops returning a listed index. toJson emits them in the same order.
 * InstitutionGroupAdapter uses this adapter for each element of its institutions list.
 */
package app.graphql.adapter4

import app.graphql.Institution
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InstitutionAdapter : Adapter<Institution> {
  val RESPONSE_NAMES = listOf("id", "name", "fullName", "logoUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Institution {
    var id: String? = null
    var name: String? = null
    var fullName: String? = null
    var logoUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four !! assertions throw NullPointerException if their field was absent, so a partial
    // Institution is never built.
    return Institution(id!!, name!!, fullName!!, logoUrl!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Institution) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("logoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
  }
}
