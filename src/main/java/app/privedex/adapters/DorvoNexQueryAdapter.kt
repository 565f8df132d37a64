package app.privedex.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNex
import privedex.DorvoNexData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Result of the single card machine query. The machine itself may be null.
 */
object DorvoNexQueryAdapter : Adapter<DorvoNexData> {
  val RESPONSE_NAMES: List<String> = listOf("dorvoNex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexData {
    var _dorvoNex: DorvoNex? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // buffered is true because DorvoNexAdapter rewinds the reader to read its fragment. A
        // stream that is not buffered could not be read twice.
        0 -> _dorvoNex = DorvoNexAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the "dorvoNex" key never appears, the result holds null instead of failing.
    return DorvoNexData(
        dorvoNex = _dorvoNex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexData) {
    writer.name("dorvoNex")
    DorvoNexAdapter.obj(true).nullable().toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.dorvoNex
    )
  }
}
