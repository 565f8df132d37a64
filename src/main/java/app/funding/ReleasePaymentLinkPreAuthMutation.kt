/*
 * Describes the ReleasePaymentLinkPreAuth mutation, which calls the reversalPaymentLink field for
 * a location. serializeVariables writes its variables, and ReversalPaymentLinkAdapter reads the
 * reply into ReversalPaymentLinkData. Only the status of a PaymentLinksReversalResult is selected.
 */
package app.funding

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.ReversalPaymentLinkAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.ReversalPaymentLinkInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class ReleasePaymentLinkPreAuthMutation(val locationId: String,
                                             val params: ReversalPaymentLinkInput) : Mutation<ReversalPaymentLinkData> {
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = "b291273ce7a10741a517593e336c82042406af3af928699ea9ce11bf1c977364"
    override fun name(): String = "ReleasePaymentLinkPreAuth"
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<ReversalPaymentLinkData> = ReversalPaymentLinkAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)

        writer.name("params")
        // The ReversalPaymentLinkInput params are written through
        // ApolloAdapters.paymentIntentInputAdapter and emitted by obj(false) as an unbuffered
        // nested object. The field set of that adapter decides what the server receives under
        // params.
        ApolloAdapters.paymentIntentInputAdapter.obj(false).toJson(writer, customScalarAdapters, params)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation ReleasePaymentLinkPreAuth(\$locationId: ID!, \$params: ReversalPaymentLinkInput!) { reversalPaymentLink(locationId: \$locationId, params: \$params) { __typename ... on PaymentLinksReversalResult { status } } }"
    }
}
