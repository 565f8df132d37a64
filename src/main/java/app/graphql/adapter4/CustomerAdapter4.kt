package app.graphql.adapter4

import app.graphql.Customer
import app.graphql.RegisteredInformation
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Reads and writes a Customer as JSON, one field at a time in the order of fieldNames.
 */
public object CustomerAdapter4 : a<Customer> {
    /**
     * selectName gives the position of a name in this list, so the when branches depend on it.
     * Reordering or adding names means renumbering those branches.
     */
    public val fieldNames: List<String> =
            listOf("customerId", "customerReference", "registeredInformation", "locations", "marketId", "isSandbox")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): Customer {
        var customerId: String? = null
        var customerReference: String? = null
        var registeredInformation: RegisteredInformation? = null
        var locations: List<Any>? = null
        var marketId: String? = null
        var isSandbox: Boolean? = null
        while (true) {
            // Any result other than 0 to 5 ends reading and builds the Customer from what was read
            // so far.
            when (reader.selectName(fieldNames)) {
                0 -> customerId = d_2.a.a(reader, customScalarAdapters) as String?
                1 -> customerReference = d_2.a.a(reader, customScalarAdapters) as String?
                2 -> registeredInformation = d_2.b(d_2.c(RegisteredDetailsAdapter,
                        false)).a(reader, customScalarAdapters) as RegisteredInformation?
                3 -> locations = d_2.b(d_2.a(d_2.c(TypenameAdapter.instance,
                        true))).a(reader, customScalarAdapters) as List<Any>?
                4 -> marketId = d_2.a.a(reader, customScalarAdapters) as String?
                5 -> isSandbox = d_2.f.a(reader, customScalarAdapters) as Boolean?
                else -> {
                    // customerId, customerReference, marketId and isSandbox must have been read,
                    // or the !! throws NullPointerException. registeredInformation and locations
                    // may stay null.
                    return Customer(customerId = customerId!!, customerReference = customerReference!!,
                            registeredInformation = registeredInformation, locations = locations,
                            marketId = marketId!!, isSandbox = isSandbox!!)
                }
            }
        }
    }

    override fun b(
        writer: JsonWriter,
        customScalarAdapters: o_2,
        value: Customer,
    ) {
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters,
                value.customerId)
        writer.name("customerReference")
        d_2.a.b(writer, customScalarAdapters,
                value.customerReference)
        writer.name("registeredInformation")
        d_2.b(d_2.c(RegisteredDetailsAdapter,
                false)).b(writer, customScalarAdapters, value.registeredInformation)
        writer.name("locations")
        d_2.b(d_2.a(d_2.c(TypenameAdapter.instance,
                true))).b(writer, customScalarAdapters, value.locations)
        writer.name("marketId")
        d_2.a.b(writer, customScalarAdapters,
                value.marketId)
        writer.name("isSandbox")
        d_2.f.b(writer, customScalarAdapters,
                value.isSandbox)
    }
}
