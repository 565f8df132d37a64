/*
 * Converts a JSON object with a links array into LinksData, reading and writing each element
 * through IdValueAdapter wrapped as an object and then a list.
 */
package app.graphql.adapter4

import app.graphql.Link2
import app.graphql.LinksData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object LinksAdapter : Adapter<LinksData> {
  val RESPONSE_NAMES = listOf("links")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinksData {
    var links: List<Link2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> links = IdValueAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! fails when the object has no links field. An empty array is accepted and yields an
    // empty ArrayList.
    return LinksData(ArrayList(links!!))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinksData) {
    writer.name("links")
    // The same obj(false).list() chain is used as in fromJson, so the links array is written
    // element by element through IdValueAdapter.
    IdValueAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.links as List<Link2>)
  }
}
