package app.graphql.customer

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import customer.Customer
import customer.PciCompliance

object CustomerAdapter : Adapter<Customer> {

    /**
     * Indexes 0, 1 and 2 from selectName map to the when branches below, so keep both in the same
     * order.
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
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> customerId = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> pciCompliance = d_2.c(PciComplianceAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. A response missing any of them throws
        // NullPointerException here instead of building a partial Customer.
        return Customer(
            __typename = __typename!!,
            customerId = customerId!!,
            pciCompliance = pciCompliance!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        writer.n0("__typename")
        d_2.a.toJson(writer, customScalarAdapters, value.__typename)

        writer.n0("customerId")
        d_2.a.toJson(writer, customScalarAdapters, value.customerId)

        writer.n0("pciCompliance")
        d_2.c(PciComplianceAdapter, true).toJson(writer, customScalarAdapters, value.pciCompliance)
    }
}
