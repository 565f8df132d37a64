/*
 * Reads and writes a Customer as JSON through Apollo adapters. fromJson takes keys in whatever
 * order the reader gives them and matches each against fieldNames by position. It builds the
 * Customer once no known key remains, while toJson writes the same six keys in one fixed order.
 * Registered information and locations go through their own adapters, wrapped so that a JSON null
 * becomes a Kotlin null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.Customer
import app.graphql.RegisteredInformation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object CustomerAdapter4 : Adapter<Customer> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on that
     * position, so reordering or inserting names means renumbering those branches.
     */
    public val fieldNames: List<String> =
            listOf("customerId", "customerReference", "registeredInformation", "locations", "marketId", "isSandbox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
        var customerId: String? = null
        var customerReference: String? = null
        var registeredInformation: RegisteredInformation? = null
        var locations: List<app.graphql.Location>? = null
        var marketId: String? = null
        var isSandbox: Boolean? = null
        // Each pass reads one key's value, and any selectName result outside 0 to 5 ends the loop
        // and returns the Customer.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> customerReference = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> registeredInformation = RegisteredDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Either the whole list is null or every element is a non-null location.
                3 -> locations = LocationWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                4 -> marketId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSandbox = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // customerId, customerReference, marketId and isSandbox must have been read by
                    // now, or the !! throws NullPointerException; registeredInformation and
                    // locations may stay null.
                    return Customer(customerId = customerId!!, customerReference = customerReference!!,
                            registeredInformation = registeredInformation, locations = locations,
                            marketId = marketId!!, isSandbox = isSandbox!!)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Customer,
    ) {
        // Opens no JSON object itself, so the caller must already have begun one, and the two
        // nullable fields are still written when null.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.customerId)
        writer.name("customerReference")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.customerReference)
        writer.name("registeredInformation")
        RegisteredDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.registeredInformation)
        writer.name("locations")
        LocationWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.locations)
        writer.name("marketId")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.marketId)
        writer.name("isSandbox")
        BooleanAdapter.toJson(writer, customScalarAdapters,
                value.isSandbox)
    }
}
