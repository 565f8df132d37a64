package app.customer

import app.json.JsonWriter
import app.location4.CustomerLocationsAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * The query takes a single customerId and lists that customer's locations.
 */
data class LocationsTransferReferenceQuery(
    val customerId: String,
) : N_2<LocationsTransferReferenceQuery, DecodedPayload, DecodedPayload> {

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2,
    ) {
        // Must match the $customerId variable declared in operationDefinition.
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)
    }

    override fun b(): H_2<LocationsTransferReferenceQuery> {
        return d_2.c(CustomerLocationsAdapter, false)
    }

    override fun c(): String {
        return  "edb5467fdc0b51736f211fb1ea961757cb4d837f8080b20b6c7d880ea512974d"
    }

    override fun d(): String {
        return operationDefinition
    }

    override fun e(): String {
        // Must stay equal to the operation name inside operationDefinition.
        return  "LocationsTransferReference"
    }

    companion object {
        /**
         * ${"$"} puts a literal $ in the raw string, so the output reads query
         * LocationsTransferReference($customerId: ID!) instead of Kotlin interpolating customerId.
         */
        const val operationDefinition: String =
            """query LocationsTransferReference(${"$"}customerId: ID!) { customerLocations(customerId: ${"$"}customerId) { locationId tradingAddress { __typename ...ContactAddressFullDetails } transferReference } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }"""
    }
}
