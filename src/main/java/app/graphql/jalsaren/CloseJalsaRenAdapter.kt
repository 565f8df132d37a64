/*
 * Reads and writes the closeJalsaRen response object as CloseJalsaRenData, passing its nested
 * value to JalsaRenClosedAdapter wrapped by obj(true). That wrapper opens and closes the nested
 * JSON object and buffers it, so the inner adapter can rewind over it.
 */
package app.graphql.jalsaren

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import closetapdevice.CloseJalsaRenData
import closetapdevice.JalsaRenClosedData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CloseJalsaRenAdapter : Adapter<CloseJalsaRenData> {
  private val FIELDS = listOf("closeJalsaRen")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseJalsaRenData {
    var closeJalsaRen: JalsaRenClosedData? = null

    loop@ while (true) {
      when (reader.selectName(FIELDS)) {
        0    -> {
          // Buffered reading is needed here because JalsaRenClosedAdapter rewinds to reread this
          // same object for each type condition it matches.
          closeJalsaRen = JalsaRenClosedAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    // Throws NullPointerException when closeJalsaRen was never read.
    return CloseJalsaRenData(closeJalsaRen!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseJalsaRenData) {
    writer.name("closeJalsaRen")
    JalsaRenClosedAdapter.obj(true).toJson(writer, customScalarAdapters, value.getCloseJalsaRen())
  }
}
