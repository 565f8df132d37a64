package app.funding

import app.graphql.adapter3.CollectPreAuthPaymentLinkAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CollectPaymentLinkInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * The operation name differs from the field it calls, collectPreAuthPaymentLink, and both appear
 * in the document.
 */
data class CollectPaymentLinkPreAuthMutation(val locationId: String,
                                             val params: CollectPaymentLinkInput) : F_2 {
    override fun d(): String = OPERATION_DOCUMENT
    override fun c(): String = "b0cb4b1871b062a114a3f3152cba45da97200a4103c202bd609492e0450455c6"
    override fun e(): String = "CollectPaymentLinkPreAuth"
    override fun b(): H_2 = d_2.c(CollectPreAuthPaymentLinkAdapter, false)

    /**
     * Both variables are non-null in the document (ID! and CollectPaymentLinkInput!), so both keys
     * are always written.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)

        writer.name("params")
        d_2.c(DorvoNexEnumAdapters.CollectPaymentLinkInputAdapter, false).b(writer, customScalarAdapters, params)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation CollectPaymentLinkPreAuth(\$locationId: ID!, \$params: CollectPaymentLinkInput!) { collectPreAuthPaymentLink(locationId: \$locationId, params: \$params) { __typename ... on PaymentLinksCollectResult { status } } }"
    }
}
