/*
 * Maps the cancelPaymentLink field onto CancelPaymentLinkResponse and delegates the nested object
 * to CancelPaymentLinkUrlAdapter in both directions.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.payment.CancelPaymentLinkResponse
import graphql.payment.CancelPaymentLinkResult

internal object CancelPaymentLinkResultAdapter : Adapter<CancelPaymentLinkResponse> {
    private val cancelPaymentLinkFields = listOf("cancelPaymentLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPaymentLinkResponse {
        var cancelPaymentLink: CancelPaymentLinkResult? = null
        while (true) {
            // The loop stops at the first selectName result that is not 0, the only index this
            // one-entry field list can give.
            when (reader.selectName(cancelPaymentLinkFields)) {
                0 -> cancelPaymentLink =
                    CancelPaymentLinkUrlAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, the !! throws NullPointerException.
        return CancelPaymentLinkResponse(
            cancelPaymentLink = cancelPaymentLink!!
        )
    }

    /**
     * Only the field name is written here; obj(true) wraps the nested value in its own begin and
     * end object calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPaymentLinkResponse) {
        writer.name("cancelPaymentLink")
        CancelPaymentLinkUrlAdapter.obj(true).toJson(writer, customScalarAdapters, value.cancelPaymentLink)
    }
}
