/*
 * Converts a DorvoNex record between JSON and its Kotlin object, using four string fields.
 * fromJson stores each value by the index that selectName returns into RESPONSE_NAMES, then builds
 * the object once no more listed names are found. toJson writes the same four names in a fixed
 * order. Only the fields inside the object are handled here; the braces come from the obj()
 * wrapper that callers such as DorvoNexFieldAdapter apply.
 */
package dorvonex.adapters

import app.dorvonex.DorvoNex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DorvoNexAdapter : Adapter<DorvoNex> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNex {
        var id: String? = null

        var locationId: String? = null

        var name: String? = null

        var typename: String? = null

        // Loops until selectName returns an index outside 0..3. If a name appears twice, the later
        // value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException when its field never appeared, so all four names
        // must be present in the JSON.
        return DorvoNex(
            id = id!!,
            locationId = locationId!!,
            name = name!!,
            __typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNex) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * The positions in this list are the when branch numbers in fromJson, so reordering it means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "locationId", "name", "__typename")
}
