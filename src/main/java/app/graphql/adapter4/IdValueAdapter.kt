/*
 * Reads and writes a Link2 as a JSON object holding two required strings, id and value. fromJson
 * collects them in any key order, while toJson always emits id and then value.
 */
package app.graphql.adapter4

import app.graphql.Link2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object IdValueAdapter : Adapter<Link2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link2 {
        var id: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required, so if either key never appeared, the !! throws after the whole
        // object has been read. For {"value":"b","id":"a"} the loop sets value, then id, then
        // exits, giving Link2(a, b).
        return Link2(
            id = id!!,
            value = value!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link2) {
        writer.name("id")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.id
        )
        writer.name("value")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.value
        )
    }

    val RESPONSE_NAMES = listOf("id", "value")
}
