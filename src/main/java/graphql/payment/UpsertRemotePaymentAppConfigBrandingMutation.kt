/*
 * Describes the UpsertRemotePaymentAppConfigBranding GraphQL mutation for the Apollo runtime,
 * pairing the operation text, name and id with a variable writer and a response adapter.
 * serializeVariables writes locationId and payload, and adapter() reads the reply into
 * UpsertRemotePaymentAppConfigBrandingData. The mutation field is a leaf with no selection set,
 * which is why that data class holds its value as Any?.
 */
package graphql.payment

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.BrandingSettings
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import payment.graphql.UpsertRemotePaymentAppConfigBrandingAdapter

data class UpsertRemotePaymentAppConfigBrandingMutation(
    val locationId: String,
    val payload: BrandingSettings,
) : Mutation<UpsertRemotePaymentAppConfigBrandingData> {
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<UpsertRemotePaymentAppConfigBrandingData> =
            UpsertRemotePaymentAppConfigBrandingAdapter.obj(false)

    companion object {
        // $payload is declared as RemotePaymentAppConfigBrandingInput, so the BrandingSettings
        // written for it must fit that input type.
        val QUERY_DOCUMENT: String = "mutation UpsertRemotePaymentAppConfigBranding(\$locationId: ID!, \$payload: RemotePaymentAppConfigBrandingInput!) { upsertRemotePaymentAppConfigBranding(locationId: \$locationId, payload: \$payload) }"

        val OPERATION_NAME: String = "UpsertRemotePaymentAppConfigBranding"

        val OPERATION_ID: String = "6bd27fe03689bb7edaf8c9ed309579f72faec9085e61eade6e113f88ee81b23f"
    }

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)

        writer.name("payload")
        // obj(false) wraps brandingSettingsAdapter so payload is written as a nested object.
        ApolloAdapters.brandingSettingsAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
    }
}
