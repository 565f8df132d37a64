/*
 * Converts the customer object of a GraphQL response between JSON and the Customer type. The
 * reader loop takes __typename, customerId and pciCompliance by name. pciCompliance is passed to
 * PciComplianceAdapter through a buffered object wrapper. toJson writes the three fields back in
 * the same order.
 */
package app.graphql.customer

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import customer.Customer
import customer.PciCompliance

object CustomerAdapter : Adapter<Customer> {

    /**
     * List positions match the indices that selectName returns: 0 is __typename, 1 is customerId
     * and 2 is pciCompliance.
     */
    val responseNames = listOf("__typename", "customerId", "pciCompliance")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Customer {
        var __typename: String? = null
        var customerId: String? = null
        var pciCompliance: PciCompliance? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so that PciComplianceAdapter can rewind over
                // it and read it a second time. obj also opens and closes the nested JSON object
                // around the adapter's own field loop.
                2 -> pciCompliance = PciComplianceAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required, so a response missing any of them throws a
        // NullPointerException at its !!.
        return Customer(
            __typename = __typename!!,
            customerId = customerId!!,
            pciCompliance = pciCompliance!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)

        writer.name("pciCompliance")
        // Uses the same buffered wrapper as reading, so the nested object is written in its own
        // braces.
        PciComplianceAdapter.obj(true).toJson(writer, customScalarAdapters, value.pciCompliance)
    }
}
