/*
 * Reads and writes the customerLocations list, an array of objects that CustomerLocationAdapter
 * handles one by one. Every element is wrapped with obj(true), which buffers the element so that
 * CustomerLocationAdapter can rewind and read it a second time.
 */
package app.graphql.adapter4

import app.graphql.CustomerLocation
import app.graphql.CustomerLocationsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CustomerLocationsAdapter : Adapter<CustomerLocationsData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerLocationsData {
        var customerLocations: List<CustomerLocation>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list is required: if the field is absent, customerLocations stays null and
                // the !! below throws.
                0 -> customerLocations = CustomerLocationAdapter
                    .obj(true)
                    .list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The decoded list is copied into a new ArrayList before it is stored.
        return CustomerLocationsData(ArrayList(customerLocations!!))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerLocationsData
    ) {
        writer.name("customerLocations")
        CustomerLocationAdapter
            .obj(true)
            .list()
            .toJson(writer, customScalarAdapters, value.customerLocations as List<CustomerLocation>)
    }

    val RESPONSE_NAMES = listOf("customerLocations")
}
