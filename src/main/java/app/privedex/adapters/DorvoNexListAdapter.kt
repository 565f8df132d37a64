package app.privedex.adapters

import app.json.JsonReader
import app.json.JsonWriter
import privedex.DorvoNexList
import privedex.DorvoNexWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters

object DorvoNexListAdapter : Adapter<DorvoNexList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexList {
    var _priveDex: List<DorvoNexWrapper?>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The list itself must be present, but single entries may be null. Each entry is buffered
        // because DorvoNexRefAdapter rewinds.
        0 -> _priveDex = Adapters.list(Adapters.nullable(Adapters.obj(DorvoNexRefAdapter, true))).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing "priveDex" key throws. An empty list is kept as an empty list.
    return DorvoNexList(
        priveDex = _priveDex!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexList) {
    writer.name("priveDex")
    Adapters.list(Adapters.nullable(Adapters.obj(DorvoNexRefAdapter, true))).toJson(writer, customScalarAdapters, value.priveDex)
  }

  val RESPONSE_NAMES: List<String> = listOf("priveDex")
}
