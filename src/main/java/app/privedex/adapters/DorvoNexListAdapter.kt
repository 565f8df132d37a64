package app.privedex.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNexList
import privedex.DorvoNexWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DorvoNexListAdapter : Adapter<DorvoNexList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexList {
    var _priveDex: List<DorvoNexWrapper?>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The list itself must be present, but single entries may be null. Each entry is buffered
        // because DorvoNexRefAdapter rewinds.
        0 -> _priveDex = DorvoNexRefAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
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
    DorvoNexRefAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.priveDex)
  }

  val RESPONSE_NAMES: List<String> = listOf("priveDex")
}
