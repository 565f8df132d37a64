/*
 * Converts a JSON object of two optional paging cursors, before and after, into Cursors2 and back.
 * Both stay null when absent, and toJson always emits both keys, writing JSON null for a missing
 * cursor.
 */
package app.graphql.adapters

import app.features.Cursors2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CursorsAdapter : Adapter<Cursors2> {
    private val RESPONSE_NAMES = listOf("before", "after")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cursors2 {
        var before: String? = null
        var after: String? = null
        // If a key repeats, the later value overwrites the earlier one. The loop ends once
        // selectName returns anything other than 0 or 1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> before = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> after = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Cursors2(before, after)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cursors2) {
        writer.name("before")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
}
