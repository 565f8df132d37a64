/*
 * Reads a location object in two passes. The first pass reads only __typename. The reader is then
 * rewound to the object's start, and LocationDetailsAdapter reads the full field set; both results
 * are combined into LocationData. toJson writes __typename and then lets LocationDetailsAdapter
 * append its fields to the same object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import app.account.LocationDetailsAdapter
import app.graphql.LocationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameAdapter :
    Adapter<LocationData> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        // Rewinding lets LocationDetailsAdapter read the object from its start, including any keys
        // the loop above already consumed.
        reader.rewind()
        val locationDetails =
            LocationDetailsAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        return LocationData(
                typename = typename!!,
                locationDetails = locationDetails
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationData) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.typename
        )
        // No name is written before this call, so LocationDetailsAdapter's keys sit directly
        // beside __typename rather than in a nested object.
        LocationDetailsAdapter.toJson(
            writer,
            customScalarAdapters,
            value.locationDetails
        )
    }
}
