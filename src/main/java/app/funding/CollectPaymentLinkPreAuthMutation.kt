/*
 * Describes the CollectPaymentLinkPreAuth mutation for one location. serializeVariables writes
 * locationId and the CollectPaymentLinkInput params, and CollectPreAuthPaymentLinkAdapter parses
 * the reply into CollectPreAuthPaymentLinkData. The operation name differs from the root field it
 * calls, collectPreAuthPaymentLink, and the data class is named after that field.
 */
package app.funding

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.CollectPreAuthPaymentLinkAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CollectPaymentLinkInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CollectPaymentLinkPreAuthMutation(val locationId: String,
                                             val params: CollectPaymentLinkInput) : Mutation<CollectPreAuthPaymentLinkData> {
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = "b0cb4b1871b062a114a3f3152cba45da97200a4103c202bd609492e0450455c6"
    override fun name(): String = "CollectPaymentLinkPreAuth"
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CollectPreAuthPaymentLinkData> = CollectPreAuthPaymentLinkAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)

        writer.name("params")
        // obj(false) wraps the input adapter as an object adapter that does not buffer. The params
        // are therefore streamed as a nested JSON object under the params name, after locationId.
        DorvoNexEnumAdapters.CollectPaymentLinkInputAdapter.obj(false).toJson(writer, customScalarAdapters, params)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation CollectPaymentLinkPreAuth(\$locationId: ID!, \$params: CollectPaymentLinkInput!) { collectPreAuthPaymentLink(locationId: \$locationId, params: \$params) { __typename ... on PaymentLinksCollectResult { status } } }"
    }
}
