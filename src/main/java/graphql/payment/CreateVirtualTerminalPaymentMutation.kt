package graphql.payment

import X1.f_2
import app.graphql.adapters2.DorvoNexEnumAdapters
import input.CreatePaymentInput
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import payment.graphql.CreateVirtualTerminalPaymentAdapter

data class CreateVirtualTerminalPaymentMutation(
    val locationId: String,
    val params: CreatePaymentInput,
) : F_2 {
    override fun b(): H_2 =
            com.apollographql.apollo3.api.d_2.c(CreateVirtualTerminalPaymentAdapter.instance, false)

    companion object {
        // __typename is requested because url, paymentIntentId and currency come back only inside
        // the PaymentSummary fragment, as OnPaymentSummary holds them.
        val QUERY_DOCUMENT: String = "mutation CreateVirtualTerminalPayment(\$locationId: ID!, \$params: CreatePaymentInput!) { createVirtualTerminalPayment(locationId: \$locationId, params: \$params) { __typename ... on PaymentSummary { url paymentIntentId currency } } }"

        val OPERATION_NAME: String = "CreateVirtualTerminalPayment"

        val OPERATION_ID: String = "cf8e119f6e451b8e4ffcd6f82908210c9fabe8dab0b902194d7d506847d0d364"
    }

    override fun d(): String = QUERY_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    /**
     * Keys written here must match $locationId and $params in QUERY_DOCUMENT. Both are declared
     * required, so leaving either out fails the request.
     */
    override fun a(writer: f_2, customScalarAdapters: com.apollographql.apollo3.api.o_2) {
        writer.n0("locationId")
        com.apollographql.apollo3.api.d_2.a.b(writer, customScalarAdapters, locationId)

        writer.n0("params")
        com.apollographql.apollo3.api.d_2.c(DorvoNexEnumAdapters.createPaymentInputAdapter, false).b(writer, customScalarAdapters, params)
    }
}
