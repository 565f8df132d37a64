/*
 * Sends a GraphQL query for one customer's locations and parses the reply into CustomerLocations.
 * The query writes customerId as its only variable, sends the fixed operationDefinition text, and
 * reads the response through CustomerLocationsAdapter. The reply lists each location's id, its
 * trading address (typename plus the fragment's id and formatted address) and its transfer
 * reference.
 */
package app.customer

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.location4.CustomerLocationsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class LocationsTransferReferenceQuery(
    val customerId: String,
) : Query<CustomerLocations> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This name must match $customerId in operationDefinition, or the required ID! argument
        // arrives without a value.
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<CustomerLocations> {
        // Wraps the adapter for object parsing, without buffering the response first.
        return CustomerLocationsAdapter.obj(false)
    }

    override fun id(): String {
        return  "edb5467fdc0b51736f211fb1ea961757cb4d837f8080b20b6c7d880ea512974d"
    }

    override fun document(): String {
        return operationDefinition
    }

    override fun name(): String {
        return  "LocationsTransferReference"
    }

    companion object {
        /**
         * Each ${"$"} produces a literal dollar sign, so the GraphQL variable syntax survives
         * Kotlin string templating.
         */
        const val operationDefinition: String =
            """query LocationsTransferReference(${"$"}customerId: ID!) { customerLocations(customerId: ${"$"}customerId) { locationId tradingAddress { __typename ...ContactAddressFullDetails } transferReference } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }"""
    }
}
