package app.funding

import app.graphql.adapter3.ReversalPaymentLinkAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.ReversalPaymentLinkInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * The operation name differs from the field it calls, reversalPaymentLink, and both appear in the
 * document.
 */
data class ReleasePaymentLinkPreAuthMutation(val locationId: String,
                                             val params: ReversalPaymentLinkInput) : F_2 {
    override fun d(): String = OPERATION_DOCUMENT
    override fun c(): String = "b291273ce7a10741a517593e336c82042406af3af928699ea9ce11bf1c977364"
    override fun e(): String = "ReleasePaymentLinkPreAuth"
    override fun b(): H_2 = d_2.c(ReversalPaymentLinkAdapter, false)

    /**
     * Both variables are non-null in the document (ID! and ReversalPaymentLinkInput!), so neither
     * key is ever skipped.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)

        writer.name("params")
        d_2.c(ApolloAdapters.ReversalPaymentLinkInputAdapter, false).b(writer, customScalarAdapters, params)
    }

    companion object {
        /**
         * Only status is selected, and only on PaymentLinksReversalResult.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ReleasePaymentLinkPreAuth(\$locationId: ID!, \$params: ReversalPaymentLinkInput!) { reversalPaymentLink(locationId: \$locationId, params: \$params) { __typename ... on PaymentLinksReversalResult { status } } }"
    }
}
