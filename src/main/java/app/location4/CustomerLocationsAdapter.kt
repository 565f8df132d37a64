/*
 * Converts a CustomerLocations value to and from GraphQL JSON by passing its one customerLocations
 * list to TradingLocationAdapter, element by element. Each element is wrapped unbuffered with
 * obj(false), and that wrapper opens and closes the JSON object around the element adapter's
 * fields.
 */
package app.location4

import app.customer.CustomerLocation
import app.customer.CustomerLocations
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CustomerLocationsAdapter : Adapter<CustomerLocations> {
    val FIELD_NAMES =
        listOf(
            "customerLocations",
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerLocations,
    ) {
        writer.name("customerLocations")
        TradingLocationAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.customerLocations)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerLocations {
        var customerLocations: List<CustomerLocation>? = null
        while (true) {
            // selectName gives 0 for customerLocations and -1 once no listed name remains. The
            // else branch then builds the result, and !! throws a NullPointerException if the
            // field never appeared.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> customerLocations = TradingLocationAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> {
                    return CustomerLocations(
                        customerLocations = customerLocations!!,
                    )
                }
            }
        }
    }
}
