/*
 * Converts one DorvoNexDetailsWrapper between JSON and the model, using the same two-pass read as
 * DorvoNexAdapter but with DorvoNexDetailsAdapter as the fragment reader. The first pass takes
 * __typename and id. Then rewind() goes back to the object's start and the fragment reads that
 * object again. Because of this, callers wrap this adapter in obj(true), as
 * CustomerLocationAdapter does.
 */
package app.privedex.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.account.DorvoNexDetailsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNexDetailsWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DorvoNexNodeAdapter : Adapter<DorvoNexDetailsWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexDetailsWrapper {
    var __typename: String? = null
    var id: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val _field1 = DorvoNexDetailsAdapter.fromJson(reader, customScalarAdapters)

    return DorvoNexDetailsWrapper(
      __typename = __typename!!,
      id = id!!,
      dorvoNexDetails = _field1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexDetailsWrapper) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The fragment is written with no obj() wrapper, so whatever it writes goes into the same
    // object as __typename and id.
    DorvoNexDetailsAdapter.toJson(writer, customScalarAdapters, value.dorvoNexDetails)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}
