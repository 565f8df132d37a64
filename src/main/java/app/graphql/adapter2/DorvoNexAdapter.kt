/*
 * Converts a DorvoNex to and from five string fields. __typename and modelId are required, while
 * modelName, tid and serialNumber stay null when they are null or absent. fromJson routes each
 * field to its local by index. toJson writes all five names in RESPONSE_NAMES order, whatever
 * order they were read in.
 */
package app.graphql.adapter2

import app.ixtavel.DorvoNex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes one card machine object. The surrounding object start and end come from the
 * obj() wrapper that IxtaVelAdapter puts around it.
 */
object DorvoNexAdapter : Adapter<DorvoNex> {
  /**
   * The list order is the branch numbering in fromJson: "tid" at index 3 lands in branch 3. Adding
   * a field means appending a name here and adding a matching branch.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "modelId",
    "modelName",
    "tid",
    "serialNumber"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNex {
    var typename: String? = null
    var modelId: String? = null
    var modelName: String? = null
    var tid: String? = null
    var serialNumber: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> modelId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> modelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> tid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object lacked modelId, its local is still null here, and the !! throws
    // NullPointerException, which fails the whole read.
    return DorvoNex(typename!!, modelId!!, modelName, tid, serialNumber)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNex) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("modelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.modelId)

    writer.name("modelName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelName)

    writer.name("tid")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tid)

    writer.name("serialNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
  }
}
