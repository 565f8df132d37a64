/*
 * Converts one DorvoNexWrapper between JSON and the model. The read path mirrors
 * DorvoNexNodeAdapter: __typename and id are read first, then rewind() and a second read of the
 * same object by DorvoNexDetailsAdapter. Because of that rewind, DorvoNexListAdapter wraps each
 * list entry in obj(true).
 */
package app.privedex.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.account.DorvoNexDetailsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNexWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DorvoNexRefAdapter : Adapter<DorvoNexWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexWrapper {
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

    // A missing __typename or id throws NullPointerException from !!, even though the fragment
    // read has already succeeded.
    return DorvoNexWrapper(
            __typename = __typename!!,
            id = id!!,dorvoNexDetails = _field1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexWrapper) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The fragment's fields are written flat into this object, after __typename and id.
    DorvoNexDetailsAdapter.toJson(writer, customScalarAdapters, value.dorvoNexDetails)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}
