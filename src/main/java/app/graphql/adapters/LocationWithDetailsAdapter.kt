/*
 * Reads the response object with one nullable location field into BrandingLocationData and writes
 * it back, handing the nested object to LocationAdapter. It has the same shape as
 * LocationWithAppConfigAdapter but yields a Location, which also carries locationId and remote
 * payment accounts.
 */
package app.graphql.adapters

import app.features.BrandingLocationData
import app.features.Location
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object LocationWithDetailsAdapter : Adapter<BrandingLocationData> {
    private val RESPONSE_NAMES = listOf("location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandingLocationData {
        var location: Location? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> location = LocationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the key is missing or null, location stays null and BrandingLocationData is still
        // built. No field here is required.
        return BrandingLocationData(location)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandingLocationData) {
        writer.name("location")
        LocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
    }
}
