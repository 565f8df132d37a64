/*
 * Fetches one location's remote payment accounts and branding settings through Apollo. The client
 * calls serializeVariables to write the single locationId variable. It sends the operation id,
 * text and name taken from the companion constants. It then parses the response with the adapter
 * returned by adapter().
 */
package app.features

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.LocationWithDetailsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

data class PaymentsBrandingLocationQuery(val locationId: String) : Query<BrandingLocationData> {
    companion object {
        const val OPERATION_ID =
            "0f11bcebc725c5ffa1a6eade8376703fbe3336034fe0466ef3b2c9c343a462f3"
        /**
         * The selected fields mirror Location, RemotePayment, RemotePaymentAppConfig and Branding,
         * so changing this selection means changing those data classes to match.
         */
        const val QUERY_DOCUMENT =
            "query PaymentsBrandingLocation(${'$'}locationId: ID!) { location(locationId: ${'$'}locationId) { locationId remotePayments { accountId } remotePaymentAppConfig { branding { enabled logoUrl faviconUrl } } } }"
        const val OPERATION_NAME = "PaymentsBrandingLocation"
    }

    @Override
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $locationId variable declared in QUERY_DOCUMENT; that variable is
        // declared ID!, so it is always written.
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    @Override
    public override fun rootField() = dataField("Query")

    public override fun adapter(): Adapter<BrandingLocationData> =
        LocationWithDetailsAdapter.obj(false)

    @Override
    public override fun id(): String = OPERATION_ID

    @Override
    public override fun document(): String = QUERY_DOCUMENT

    @Override
    public override fun name(): String = OPERATION_NAME
}
