package app.privedex.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNexList
import privedex.SearchPriveDexData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SearchPriveDexQueryAdapter : Adapter<SearchPriveDexData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPriveDexData {
    var _searchPriveDex: DorvoNexList? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Not buffered: DorvoNexListAdapter never rewinds. Buffering is applied per entry,
        // where DorvoNexRefAdapter needs it.
        0 -> _searchPriveDex = DorvoNexListAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // searchPriveDex is required. A response without it throws here instead of returning
    // partial data.
    return SearchPriveDexData(
        searchPriveDex = _searchPriveDex!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPriveDexData) {
    writer.name("searchPriveDex")
    DorvoNexListAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchPriveDex)
  }

  val RESPONSE_NAMES: List<String> = listOf("searchPriveDex")
}
