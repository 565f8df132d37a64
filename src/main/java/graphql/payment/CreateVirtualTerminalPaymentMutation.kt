/*
 * Describes the CreateVirtualTerminalPayment GraphQL mutation for the Apollo runtime. The
 * operation text, name and id come from the companion object, serializeVariables writes locationId
 * and params as JSON, and adapter() parses the response into CreateVirtualTerminalPaymentData.
 * Each key written must match a variable declared in QUERY_DOCUMENT. Both variables are non-null
 * there, so neither may be left out.
 */
package graphql.payment

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters2.DorvoNexEnumAdapters
import input.CreatePaymentInput
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import payment.graphql.CreateVirtualTerminalPaymentAdapter

data class CreateVirtualTerminalPaymentMutation(
    val locationId: String,
    val params: CreatePaymentInput,
) : Mutation<CreateVirtualTerminalPaymentData> {
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CreateVirtualTerminalPaymentData> =
            CreateVirtualTerminalPaymentAdapter.obj(false)

    companion object {
        // The url, paymentIntentId and currency fields are requested only when the result's type
        // is PaymentSummary.
        val QUERY_DOCUMENT: String = "mutation CreateVirtualTerminalPayment(\$locationId: ID!, \$params: CreatePaymentInput!) { createVirtualTerminalPayment(locationId: \$locationId, params: \$params) { __typename ... on PaymentSummary { url paymentIntentId currency } } }"

        val OPERATION_NAME: String = "CreateVirtualTerminalPayment"

        val OPERATION_ID: String = "cf8e119f6e451b8e4ffcd6f82908210c9fabe8dab0b902194d7d506847d0d364"
    }

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)

        writer.name("params")
        // params goes through createPaymentInputAdapter, wrapped as a JSON object by obj(false).
        DorvoNexEnumAdapters.createPaymentInputAdapter.obj(false).toJson(writer, customScalarAdapters, params)
    }
}
