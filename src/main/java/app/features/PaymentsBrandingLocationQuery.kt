package app.features

import app.graphql.adapters.LocationWithDetailsAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2

/**
 * locationId is the only variable and is always written, as the query declares it ID!.
 */
data class PaymentsBrandingLocationQuery(val locationId: String) : N_2 {
    companion object {
        /**
         * Paired with QUERY_DOCUMENT; editing one without the other leaves them out of step.
         */
        const val OPERATION_ID =
            "0f11bcebc725c5ffa1a6eade8376703fbe3336034fe0466ef3b2c9c343a462f3"
        const val QUERY_DOCUMENT =
            "query PaymentsBrandingLocation(${'$'}locationId: ID!) { location(locationId: ${'$'}locationId) { locationId remotePayments { accountId } remotePaymentAppConfig { branding { enabled logoUrl faviconUrl } } } }"
        const val OPERATION_NAME = "PaymentsBrandingLocation"
    }

    @Override
    public override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the $locationId variable declared in QUERY_DOCUMENT.
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
    }

    /**
     * The parsed response must follow the fields selected in QUERY_DOCUMENT.
     */
    @Override
    public override fun b(): H_2 =
        d_2.c(
            LocationWithDetailsAdapter,
            false
        )

    @Override
    public override fun c(): String = OPERATION_ID

    @Override
    public override fun d(): String = QUERY_DOCUMENT

    @Override
    public override fun e(): String = OPERATION_NAME
}
