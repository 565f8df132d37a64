/*
 * Reads and writes LocationSummary: it keeps the required __typename and passes the rest of the
 * object to LocationDetailsAdapter. fromJson rewinds after reading __typename, so it must run
 * inside a buffered reader.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.account.LocationDetailsAdapter
import app.graphql.LocationSummary
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Adapter for LocationSummary
 */
internal object LocationRefAdapter : Adapter<LocationSummary> {

    /**
     * The only listed name is __typename, so this loop leaves every other key for
     * LocationDetailsAdapter to read after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSummary {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The reader goes back to the object start so LocationDetailsAdapter sees every key. This
        // needs a rewindable reader, which LocationAdapter2 supplies through ....obj(// true).
        reader.rewind()
        // LocationDetailsAdapter reads the same rewound object, so it can see __typename as well
        // as its own keys.
        val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)
        // If the response has no __typename, the !! below throws NullPointerException and no
        // partial summary is built.
        return LocationSummary(
            typename = __typename!!,
            locationDetails = locationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSummary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Adds LocationDetailsAdapter's fields to the object after __typename, with no enclosing
        // name.
        LocationDetailsAdapter.toJson(writer, customScalarAdapters, value.locationDetails)
    }
}
