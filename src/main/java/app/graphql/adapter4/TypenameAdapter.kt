package app.graphql.adapter4

import app.account.LocationDetailsAdapter
import app.graphql.LocationData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object TypenameAdapter :
    a<LocationData> {
    val responseNames = listOf("__typename")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): LocationData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    typename = d_2.a.a(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        // Rewinds to the start of the object so LocationDetailsAdapter reads the same fields
        // again; __typename and the location details share one JSON object.
        reader.rewind()
        val locationDetails =
            LocationDetailsAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // A missing __typename throws NullPointerException here.
        return LocationData(
                typename = typename!!,
                locationDetails = locationDetails
            )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: LocationData) {
        writer.name("__typename")
        d_2.a.b(
            writer,
            customScalarAdapters,
            value.typename
        )
        // The details are written into the same object right after __typename, not nested under a
        // key.
        LocationDetailsAdapter.toJson(
            writer,
            customScalarAdapters,
            value.locationDetails
        )
    }
}
