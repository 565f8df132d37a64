package graphql.payment

import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import payment.graphql.CancelPaymentLinkAdapter

class CancelPaymentLinkMutation(
    val locationId: String,
    val paymentIntentId: String,
) : F_2 {
    /**
     * Writes locationId, then paymentIntentId, under the variable names declared in
     * OPERATION_DOCUMENT.
     */
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2,
    ) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("paymentIntentId")
        d_2.a.b(writer, customScalarAdapters, paymentIntentId)
    }

    override fun b(): H_2 = d_2.c(CancelPaymentLinkAdapter, false)

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLinkMutation) return false
        if (locationId != other.locationId) return false
        if (paymentIntentId != other.paymentIntentId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + paymentIntentId.hashCode()
        return result
    }

    override fun toString(): String = "CancelPaymentLinkMutation(locationId=$locationId, paymentIntentId=$paymentIntentId)"

    companion object {
        const val OPERATION_ID: String = "56e696f54a33c9ed81a0f60079ba61fd8886947f99d17962259051e3c0a8edfc"
        const val OPERATION_NAME: String = "CancelPaymentLink"
        /**
         * The document selects url only through the PaymentLinkSummary inline fragment, with
         * __typename requested alongside. Both variables are non-null IDs.
         */
        val OPERATION_DOCUMENT: String =
            "mutation $OPERATION_NAME(${'$'}locationId: ID!, ${'$'}paymentIntentId: ID!) { cancelPaymentLink(locationId: ${'$'}locationId, paymentIntentId: ${'$'}paymentIntentId) { __typename ... on PaymentLinkSummary { url } } }"
    }
}
