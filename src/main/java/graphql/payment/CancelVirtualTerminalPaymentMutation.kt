/*
 * Describes the cancelVirtualTerminalPayment mutation. It sends the same cancelPaymentLink
 * selection as CancelPaymentLinkMutation, but under its own operation name and id. It writes the
 * location and payment intent IDs as variables. It parses the reply through
 * CancelPaymentLinkResultAdapter into CancelPaymentLinkResponse, whose nested types are built on
 * PaymentLinkSummaryFragment rather than OnPaymentLinkSummary.
 */
package graphql.payment

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import payment.graphql.CancelPaymentLinkResultAdapter

class CancelVirtualTerminalPaymentMutation(
    val locationId: String,
    val paymentIntentId: String,
) : Mutation<CancelPaymentLinkResponse> {
    /**
     * Writes locationId, then paymentIntentId, as name and string-value pairs. The names must
     * match the ID! variables declared in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("paymentIntentId")
        StringAdapter.toJson(writer, customScalarAdapters, paymentIntentId)
    }

    override fun rootField() = dataField("Mutation")

    /**
     * The adapter must produce CancelPaymentLinkResponse to match the Mutation type argument;
     * obj(false) reads the data object without buffering.
     */
    override fun adapter(): Adapter<CancelPaymentLinkResponse> = CancelPaymentLinkResultAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Equality and hash use only the two IDs, so two instances built with the same IDs are
     * interchangeable as map or set keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelVirtualTerminalPaymentMutation) return false
        if (locationId != other.locationId) return false
        if (paymentIntentId != other.paymentIntentId) return false
        return true
    }

    /**
     * Combines the hashes as 31 times the locationId hash plus the paymentIntentId hash, with Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + paymentIntentId.hashCode()
        return result
    }

    override fun toString(): String = "CancelVirtualTerminalPaymentMutation(locationId=$locationId, paymentIntentId=$paymentIntentId)"

    companion object {
        const val OPERATION_ID: String = "182827ec24d42d61b88dbfc62191ead529d8e54fa2f536fa1289dfaff7a99507"
        const val OPERATION_NAME: String = "cancelVirtualTerminalPayment"
        val OPERATION_DOCUMENT: String =
            "mutation $OPERATION_NAME(${'$'}locationId: ID!, ${'$'}paymentIntentId: ID!) { cancelPaymentLink(locationId: ${'$'}locationId, paymentIntentId: ${'$'}paymentIntentId) { __typename ... on PaymentLinkSummary { url } } }"
    }
}
