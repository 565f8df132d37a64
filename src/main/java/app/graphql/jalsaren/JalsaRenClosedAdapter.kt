/*
 * Decodes an object whose shape depends on its __typename. The type name is read first, then the
 * object is reread from its start for each type condition it satisfies, filling the id fragment or
 * the message fragment. Writing mirrors this: it emits __typename, then the fields of whichever
 * fragment is present, in one flat object.
 */
package app.graphql.jalsaren

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import closetapdevice.ErrorMessageData
import closetapdevice.JalsaRenClosedData
import closetapdevice.JalsaRenIdsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

internal object JalsaRenClosedAdapter : Adapter<JalsaRenClosedData> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JalsaRenClosedData {
    var typename: String? = null
    var idsData: JalsaRenIdsData? = null
    var messageData: ErrorMessageData? = null

    readTypenameLoop@ while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0    -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@readTypenameLoop
      }
    }

    // A fragment can be chosen only once a type name exists; without one, an IllegalStateException
    // ends decoding.
    check(typename != null) { "__typename was not found" }
    // For example, typename JalsaRenClosed fills idsData and leaves messageData null,
    // FailedCloseJalsaRen does the reverse, and any other name leaves both null.
    if (possibleTypes("JalsaRenClosed").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // Rewinding returns to the object's first field, because the typename loop has already moved
      // past it.
      reader.rewind()
      idsData = JalsaRenIdsAdapter.readIds(reader, customScalarAdapters)
    }

    if (possibleTypes("FailedCloseJalsaRen").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      messageData = JalsaRenMessageAdapter.readMessage(reader, customScalarAdapters)
    }

    return JalsaRenClosedData(typename, idsData, messageData)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JalsaRenClosedData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.getTypename())
    value.getJalsaRenIds()?.let { JalsaRenIdsAdapter.writeIds(writer, customScalarAdapters, it) }
    value.getErrorMessage()?.let { JalsaRenMessageAdapter.writeMessage(writer, customScalarAdapters, it) }
  }
}
