/*
 * Converts a DorvoNexSummary to and from one JSON object of three string fields: id, modelId and
 * name. fromJson fills one local per field as the reader reports it and builds the summary once
 * the object has no more fields. toJson writes the three names back in that fixed order.
 */
package app.graphql.adapter2

import app.ixtavel.DorvoNexSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a model object onto DorvoNexSummary. No __typename is read, and all three fields are
 * required.
 */
object ModelAdapter : Adapter<DorvoNexSummary> {
  val RESPONSE_NAMES = listOf(
    "id",
    "modelId",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexSummary {
    var id: String? = null
    var modelId: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> modelId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three is missing, its local stays null, so the matching !! throws
    // NullPointerException and no partial summary is returned.
    return DorvoNexSummary(id!!, modelId!!, name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexSummary) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("modelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.modelId)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
