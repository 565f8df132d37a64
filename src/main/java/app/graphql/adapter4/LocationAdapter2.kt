/*
 * Maps an object that holds one optional "location" field to LocationDetailsData, and hands the
 * nested object to LocationRefAdapter in both directions.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.LocationDetailsData
import app.graphql.LocationSummary
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Adapter for LocationDetailsData
 */
internal object LocationAdapter2 : Adapter<LocationDetailsData> {

    val RESPONSE_NAMES = listOf("location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationDetailsData {
        var location: LocationSummary? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so LocationRefAdapter can rewind inside it.
                // A JSON null or a missing key leaves location null.
                0 -> location = LocationRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocationDetailsData(
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationDetailsData) {
        writer.name("location")
        // A null location is written as an explicit JSON null under "location", not left out.
        LocationRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
    }
}
