/*
 * Decodes a CustomerLocation by first reading its __typename and then reading the same object
 * again through LocationDetailsAdapter. The rewind needs a reader that can go back to the start of
 * the object. The buffered obj(true) wrapper in CustomerLocationsAdapter provides one.
 */
package app.graphql.adapter4

import app.account.LocationDetailsAdapter
import app.graphql.CustomerLocation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object CustomerLocationAdapter : Adapter<CustomerLocation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerLocation {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object so that LocationDetailsAdapter sees every field,
        // including those passed over while looking for __typename.
        reader.rewind()
        val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when the JSON has no __typename field.
        return CustomerLocation(typename = typename!!, locationDetails = locationDetails)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerLocation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Field list of the fragment adapter; read but not used
        LocationDetailsAdapter.RESPONSE_NAMES
        LocationDetailsAdapter.toJson(writer, customScalarAdapters, value.locationDetails)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
