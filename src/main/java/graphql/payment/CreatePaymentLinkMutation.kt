package graphql.payment

import X1.f_2
import app.graphql.adapters2.DorvoNexEnumAdapters
import input.CreatePaymentLinkInput
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import payment.graphql.CreatePaymentLinkAdapter

/**
 * __typename is requested because url, paymentIntentId and currency come back only inside the
 * PaymentLinkSummary fragment.
 */
data class CreatePaymentLinkMutation(
    val locationId: String,
    val params: CreatePaymentLinkInput,
) : F_2 {
    override fun b(): H_2 = com.apollographql.apollo3.api.d_2.c(CreatePaymentLinkAdapter.instance, false)

    companion object {
        val QUERY_DOCUMENT: String = "mutation CreatePaymentLink(\$locationId: ID!, \$params: CreatePaymentLinkInput!) { createPaymentLink(locationId: \$locationId, params: \$params) { __typename ... on PaymentLinkSummary { url paymentIntentId currency } } }"

        val OPERATION_NAME: String = "CreatePaymentLink"

        val OPERATION_ID: String = "177d1a8fdc163007da070d640a85c6590dcbc7ce66bd5e8408051d1de91ba1bb"
    }

    override fun d(): String = QUERY_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    /**
     * Variable keys written here must match the $locationId and $params names in QUERY_DOCUMENT.
     * Both are declared required, so renaming only one side fails the request.
     */
    override fun a(writer: f_2, customScalarAdapters: com.apollographql.apollo3.api.o_2) {
        writer.n0("locationId")
        com.apollographql.apollo3.api.d_2.a.b(writer, customScalarAdapters, locationId)

        writer.n0("params")
        com.apollographql.apollo3.api.d_2.c(DorvoNexEnumAdapters.createPaymentLinkInputAdapter, false).b(writer, customScalarAdapters, params)
    }
}
