package graphql.payment

import X1.f_2
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.BrandingSettings
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import payment.graphql.UpsertRemotePaymentAppConfigBrandingAdapter

data class UpsertRemotePaymentAppConfigBrandingMutation(
    val locationId: String,
    val payload: BrandingSettings,
) : F_2 {
    override fun b(): H_2 =
            com.apollographql.apollo3.api.d_2.c(UpsertRemotePaymentAppConfigBrandingAdapter.instance,
            false)

    companion object {
        // The field has no selection set, so the response carries one scalar value and no
        // __typename.
        val QUERY_DOCUMENT: String = "mutation UpsertRemotePaymentAppConfigBranding(\$locationId: ID!, \$payload: RemotePaymentAppConfigBrandingInput!) { upsertRemotePaymentAppConfigBranding(locationId: \$locationId, payload: \$payload) }"

        val OPERATION_NAME: String = "UpsertRemotePaymentAppConfigBranding"

        val OPERATION_ID: String = "6bd27fe03689bb7edaf8c9ed309579f72faec9085e61eade6e113f88ee81b23f"
    }

    override fun d(): String = QUERY_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    /**
     * BrandingSettings is written as the RemotePaymentAppConfigBrandingInput variable through
     * brandingSettingsAdapter. The keys must match $locationId and $payload, both required.
     */
    override fun a(writer: f_2, customScalarAdapters: com.apollographql.apollo3.api.o_2) {
        writer.n0("locationId")
        com.apollographql.apollo3.api.d_2.a.b(writer, customScalarAdapters, locationId)

        writer.n0("payload")
        com.apollographql.apollo3.api.d_2.c(ApolloAdapters.brandingSettingsAdapter, false).b(writer, customScalarAdapters, payload)
    }
}
