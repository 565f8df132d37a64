/*
 * Converts TerminalOrders to and from one JSON object holding a single terminalOrders array. Each
 * element is read and written through IxtaVelAdapter inside its own object start and end. The
 * array has no nullable() wrapper, so it must be present and be an array, and an empty array gives
 * an empty list.
 */
package app.graphql.adapter2

import app.ixtavel.IxtaVel
import app.ixtavel.TerminalOrders
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TerminalOrdersAdapter : Adapter<TerminalOrders> {
  val RESPONSE_NAMES = listOf(
    "terminalOrders"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TerminalOrders {
    var terminalOrders: List<IxtaVel>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> terminalOrders =
          IxtaVelAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TerminalOrders(terminalOrders!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TerminalOrders) {
    writer.name("terminalOrders")
    IxtaVelAdapter.obj(false).list().toJson(
      writer,
      customScalarAdapters,
      value.terminalOrders
    )
  }
}
