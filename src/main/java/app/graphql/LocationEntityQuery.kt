/*
 * Describes the LocationEntity GraphQL operation to Apollo. serializeVariables() writes locationId
 * as the only variable, document() gives the query text with its two fragments, and adapter()
 * reads the location in the reply into LocationDetailsData. The trading and delivery addresses
 * both reuse the ContactAddressFullDetails fragment, so each returns only id and formattedAddress.
 */
package app.graphql

import app.graphql.adapter4.LocationAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class LocationEntityQuery(
    val locationId: String,
) : Query<LocationDetailsData> {
    companion object;

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Written under the same name as the $locationId variable in document(). A mismatch would
        // leave that non-null ID! variable without a value, which GraphQL rejects.
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    override fun rootField() = dataField("Query")

    /**
     * Passing false picks Apollo's unbuffered object wrapper, so the location object is read in a
     * single pass.
     */
    override fun adapter(): Adapter<LocationDetailsData> = LocationAdapter2.obj(false)

    override fun id(): String = "ff9d5a152605e6420ec5b497e0226342dc92aceae8ee68cbcbbfbf75bd9666d0"

    override fun name(): String = "LocationEntity"

    override fun document(): String =
        "query LocationEntity(\$locationId: ID!) { location(locationId: \$locationId) { __typename ...LocationDetails } }  fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  fragment LocationDetails on Location { locationId customerId tradingName nickname numberOfPriveDex hardwareCare { enabled } remotePayments { remoteId url remotePaymentLocationType } remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } preauth { enabled } virtualTerminal { enabled } onlineCheckout { enabled } payByBank { enabled } } tradingAddress { __typename ...ContactAddressFullDetails } deliveryAddress { __typename ...ContactAddressFullDetails } dorvoNexOrderingPermitted currencyCode }"

    data class Data(
        val location: Location,
    ) : Query.Data
}
