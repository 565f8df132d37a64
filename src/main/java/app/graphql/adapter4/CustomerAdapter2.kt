/*
 * Reads and writes a Customer2, which has a required id, reference, market id and sandbox flag,
 * plus optional registered information and a list of locations. fromJson matches each key to its
 * index in RESPONSE_NAMES. It hands nested values to RegisteredCompanyAdapter and
 * CustomerLocationAdapter through obj(), list() and nullable() wrappers, and builds Customer2 once
 * the object runs out of names. toJson writes the same six keys in list order.
 */
package app.graphql.adapter4

import app.graphql.Customer2
import app.graphql.CustomerLocation
import app.graphql.RegisteredInformation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerAdapter2 : Adapter<Customer2>{
    /**
     * A name's position in this list is its branch number in fromJson's when, so "locations" is 3.
     * Inserting or reordering names means renumbering those branches.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("customerId", "customerReference", "registeredInformation", "locations", "marketId", "isSandbox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer2 {
        var registeredInformation: RegisteredInformation2? = null
        var locations: List<CustomerLocation>? = null
        var customerId: String? = null
        var customerReference: String? = null
        var isSandbox: Boolean? = null
        var marketId: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> customerReference = StringAdapter.fromJson(reader, customScalarAdapters)
                // registeredInformation is read unbuffered with obj(false). Locations use
                // obj(true) because CustomerLocationAdapter rewinds each element.
                2 -> registeredInformation = RegisteredCompanyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each location object so CustomerLocationAdapter can rewind it.
                // list() expects a JSON array, and nullable() lets the whole field be null.
                3 -> locations = CustomerLocationAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                4 -> marketId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSandbox = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if customerId, customerReference, marketId or
        // isSandbox never appeared. registeredInformation and locations may stay null.
        return Customer2(customerId = customerId!!, customerReference = customerReference!!, registeredInformation = registeredInformation, locations = locations, marketId = marketId!!, isSandbox = isSandbox!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer2) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        writer.name("customerReference")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerReference)
        writer.name("registeredInformation")
        RegisteredCompanyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.registeredInformation)
        writer.name("locations")
        // The same obj(true).list().nullable() chain as on read, so a null list is written as JSON
        // null and each location as its own object inside an array.
        CustomerLocationAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.locations)
        writer.name("marketId")
        StringAdapter.toJson(writer, customScalarAdapters, value.marketId)
        writer.name("isSandbox")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSandbox)
    }

}
