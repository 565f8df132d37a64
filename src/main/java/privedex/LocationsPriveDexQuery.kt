/*
 * Builds the GraphQL query that lists a customer's locations, each with its nickname, trading
 * address and DorvoNex entries. Only customerId is sent as a variable, and the response is decoded
 * by CustomerLocationsQueryAdapter into CustomerLocationsData. Each entry under priveDex uses the
 * same DorvoNexDetails field set as the search query and is held as a DorvoNexDetailsWrapper
 * inside CustomerLocation.
 */
package privedex

import app.graphql.dataField
import app.privedex.adapters.CustomerLocationsQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LocationsPriveDexQuery(
    val customerId: String,
) : Query<CustomerLocationsData> {
    override fun name(): String = "LocationsPriveDex"

    override fun id(): String = OPERATION_ID

    /**
     * tradingAddress is selected twice, once on the customer location itself and once inside each
     * DorvoNex's own location, and both go through the ContactAddressFullDetails fragment.
     */
    override fun document(): String =
        "query LocationsPriveDex(${'$'}customerId: ID!) { " +
            "customerLocations(customerId: ${'$'}customerId) { locationId nickname tradingAddress { __typename ...ContactAddressFullDetails } " +
            "priveDex { __typename ...DorvoNexDetails id } } }  " +
            "fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  " +
            "fragment DorvoNexDetails on DorvoNex { id name serialNumber terminalId manufacturerDescription collectionStatus modelDescription " +
            "location { tradingAddress { __typename ...ContactAddressFullDetails } nickname locationId tradingName reserveAmount } modelId status __typename }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<CustomerLocationsData> =
        CustomerLocationsQueryAdapter.obj(false)

    companion object {
        const val OPERATION_ID: String =
            "59dd49ed97d027e545f69cc1dbb47efd3cb40394f28be843abc4866487b3f5ab"
    }
}
