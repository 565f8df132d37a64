package graphql.payment

import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import payment.graphql.CancelPaymentLinkResultAdapter

/**
 * Sends the same cancelPaymentLink selection as CancelPaymentLinkMutation under its own operation
 * name and id. The result is read with CancelPaymentLinkResultAdapter.
 */
class CancelVirtualTerminalPaymentMutation(
    val locationId: String,
    val paymentIntentId: String,
) : F_2 {
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2,
    ) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("paymentIntentId")
        d_2.a.b(writer, customScalarAdapters, paymentIntentId)
    }

    override fun b(): H_2 = d_2.c(CancelPaymentLinkResultAdapter, false)

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelVirtualTerminalPaymentMutation) return false
        if (locationId != other.locationId) return false
        if (paymentIntentId != other.paymentIntentId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + paymentIntentId.hashCode()
        return result
    }

    override fun toString(): String = "CancelVirtualTerminalPaymentMutation(locationId=$locationId, paymentIntentId=$paymentIntentId)"

    companion object {
        const val OPERATION_ID: String = "182827ec24d42d61b88dbfc62191ead529d8e54fa2f536fa1289dfaff7a99507"
        /**
         * The first letter is lowercase. The name is interpolated into OPERATION_DOCUMENT, so
         * renaming it also changes the document text.
         */
        const val OPERATION_NAME: String = "cancelVirtualTerminalPayment"
        val OPERATION_DOCUMENT: String =
            "mutation $OPERATION_NAME(${'$'}locationId: ID!, ${'$'}paymentIntentId: ID!) { cancelPaymentLink(locationId: ${'$'}locationId, paymentIntentId: ${'$'}paymentIntentId) { __typename ... on PaymentLinkSummary { url } } }"
    }
}
