/*
 * Maps the data object holding reversalPaymentLink to and from JSON. The nested object goes to
 * PaymentLinkAdapter, and this is the one top-level field here allowed to be null.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.funding.ReversalPaymentLink
import app.funding.ReversalPaymentLinkData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ReversalPaymentLinkAdapter : Adapter<ReversalPaymentLinkData> {
    val selections = listOf(
        "reversalPaymentLink"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReversalPaymentLinkData {
        var reversalPaymentLink: ReversalPaymentLink? = null
        while (true) {
            when (reader.selectName(selections)) {
                // nullable() turns a JSON null into a null result without calling
                // PaymentLinkAdapter. obj(true) buffers a present object so PaymentLinkAdapter can
                // rewind it for its status pass.
                0 -> reversalPaymentLink = PaymentLinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is used, so a missing or null reversalPaymentLink yields data whose field is null.
        return ReversalPaymentLinkData(
            reversalPaymentLink = reversalPaymentLink
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReversalPaymentLinkData
    ) {
        writer.name("reversalPaymentLink")
        // A null reversalPaymentLink is written as JSON null through the same nullable wrapper.
        PaymentLinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reversalPaymentLink)
    }
}
