/*
 * Builds a Location by first reading "__typename", then rewinding to the start of the same object
 * so LocationDetailsAdapter can read the fragment fields from it. The reader passed in must
 * support rewind(), as the buffered reader from obj(true) does. toJson writes __typename and then
 * lets LocationDetailsAdapter add its fields to the same object.
 */
package app.graphql.adapter4

import app.account.LocationDetailsAdapter
import app.graphql.Location
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationWrapperAdapter : Adapter<Location> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
        var typeName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Go back to the start of the object so the fragment fields can be read from it.
        reader.rewind()
        val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws NullPointerException if "__typename" was absent.
        return Location(
            __typename = typeName!!,
            locationDetails = locationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocationDetailsAdapter.RESPONSE_NAMES
        // No name is written before this call, so the fragment's fields land in the current object
        // next to __typename rather than in a nested one.
        LocationDetailsAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.locationDetails
        )
    }
}
