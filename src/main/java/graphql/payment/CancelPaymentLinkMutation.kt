/*
 * Describes the CancelPaymentLink GraphQL mutation for one location and one payment intent. It
 * writes the two IDs as variables and supplies the fixed mutation text, name and id. It parses the
 * reply through CancelPaymentLinkAdapter into CancelPaymentLinkData. Instances with equal IDs are
 * equal and hash alike.
 */
package graphql.payment

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import payment.graphql.CancelPaymentLinkAdapter

class CancelPaymentLinkMutation(
    val locationId: String,
    val paymentIntentId: String,
) : Mutation<CancelPaymentLinkData> {
    /**
     * Writes locationId, then paymentIntentId, as name and string-value pairs. The names match the
     * two ID! variables in OPERATION_DOCUMENT, and no JSON object is opened here.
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

    override fun adapter(): Adapter<CancelPaymentLinkData> = CancelPaymentLinkAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLinkMutation) return false
        if (locationId != other.locationId) return false
        if (paymentIntentId != other.paymentIntentId) return false
        return true
    }

    /**
     * The hash is 31 times the locationId hash plus the paymentIntentId hash, with Int overflow
     * wrapping.
     */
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
         * The response selects __typename, and its url field only when the result is a
         * PaymentLinkSummary.
         */
        val OPERATION_DOCUMENT: String =
            "mutation $OPERATION_NAME(${'$'}locationId: ID!, ${'$'}paymentIntentId: ID!) { cancelPaymentLink(locationId: ${'$'}locationId, paymentIntentId: ${'$'}paymentIntentId) { __typename ... on PaymentLinkSummary { url } } }"
    }
}
