/*
 * Reads the response object whose single location field may be null into SearchLocationData and
 * writes it back the same way. The location's contents are handled by
 * RemoteAppConfigWrapperAdapter.
 */
package app.graphql.adapters

import app.features.Location2
import app.features.SearchLocationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object LocationWithAppConfigAdapter : Adapter<SearchLocationData> {
    private val RESPONSE_NAMES = listOf("location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationData {
        var location: Location2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null location become a null Location2 rather than
                // failing. obj(false) opens and closes the nested object around
                // RemoteAppConfigWrapperAdapter's field reads.
                0 -> location = RemoteAppConfigWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SearchLocationData(location)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchLocationData) {
        writer.name("location")
        RemoteAppConfigWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
    }
}
