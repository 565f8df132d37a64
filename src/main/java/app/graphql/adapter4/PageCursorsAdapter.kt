/*
 * Converts a pair of optional paging cursors, "before" and "after", between JSON and PageCursors.
 * Either cursor may be missing or null, and nothing here requires either one.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.optional
import app.graphql.PageCursors
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Adapter for PageCursors
 */
internal object PageCursorsAdapter : Adapter<PageCursors> {

    /**
     * selectName returns 0 for "before" and 1 for "after", which picks the matching when branch
     * whatever order the keys come in.
     */
    val RESPONSE_NAMES = listOf("before", "after")

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageCursors {
        var before: String? = null
        var after: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts JSON null, so a null value and a missing key both
                // leave the cursor null.
                0 -> before = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> after = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so an empty object gives a PageCursors with both cursors null.
        return PageCursors(
            before = before,
            after = after
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageCursors) {
        writer.name("before")
        // A null cursor is still written, as an explicit JSON null under its name, so the output
        // always has both keys.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.before)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
}
