/*
 * Maps a LocationPriveDexData to and from a JSON object whose only field, location, is handed to
 * ConfigAdapter. The result holds a null location when the key is missing or null.
 */
package app.graphql.adapter4

import app.graphql.LocationPriveDexData
import app.graphql.LocationWithPriveDex
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LocationAdapter : Adapter<LocationPriveDexData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationPriveDexData {
        var location: LocationWithPriveDex? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks for the buffered object wrapper, unlike the obj(false) used by
                // the other adapters here. toJson below uses the same wrapper, so both directions
                // agree.
                0 -> location = ConfigAdapter
                    .obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return LocationPriveDexData(
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationPriveDexData) {
        writer.name("location")
        ConfigAdapter.obj(true).nullable().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.location
        )
    }

    /**
     * With a single entry, the only index a known key can yield is 0, and any other result ends
     * the loop.
     */
    val RESPONSE_NAMES = listOf("location")
}
