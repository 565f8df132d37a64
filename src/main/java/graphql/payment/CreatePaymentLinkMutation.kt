/*
 * Describes the CreatePaymentLink GraphQL mutation for the Apollo runtime. It supplies the
 * operation text, name and id, and writes the locationId and params variables as JSON. It also
 * hands back an adapter that reads the response into CreatePaymentLinkData. The variable names
 * written in serializeVariables must match those declared in QUERY_DOCUMENT.
 */
package graphql.payment

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters2.DorvoNexEnumAdapters
import input.CreatePaymentLinkInput
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import payment.graphql.CreatePaymentLinkAdapter

data class CreatePaymentLinkMutation(
    val locationId: String,
    val params: CreatePaymentLinkInput,
) : Mutation<CreatePaymentLinkData> {
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CreatePaymentLinkData> = CreatePaymentLinkAdapter.obj(false)

    companion object {
        // Only PaymentLinkSummary results carry url, paymentIntentId and currency; any other
        // result type returns just __typename.
        val QUERY_DOCUMENT: String = "mutation CreatePaymentLink(\$locationId: ID!, \$params: CreatePaymentLinkInput!) { createPaymentLink(locationId: \$locationId, params: \$params) { __typename ... on PaymentLinkSummary { url paymentIntentId currency } } }"

        val OPERATION_NAME: String = "CreatePaymentLink"

        val OPERATION_ID: String = "177d1a8fdc163007da070d640a85c6590dcbc7ce66bd5e8408051d1de91ba1bb"
    }

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)

        writer.name("params")
        // obj(false) wraps the input adapter so params is written as a nested JSON object.
        DorvoNexEnumAdapters.createPaymentLinkInputAdapter.obj(false).toJson(writer, customScalarAdapters, params)
    }
}
