/*
 * Converts the reversalPaymentLink object in two passes. First __typename is read, then the same
 * object is rewound and read again by ReleaseStatusAdapter for its status. Rewinding needs a
 * buffered object, which ReversalPaymentLinkAdapter provides by wrapping this adapter in
 * obj(true).
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.StringAdapter
import app.funding.ReversalPaymentLink
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object PaymentLinkAdapter : Adapter<ReversalPaymentLink> {
    val selections = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReversalPaymentLink {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(selections)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the status field
        reader.rewind()
        // status is read whatever __typename holds, so a missing status throws inside
        // ReleaseStatusAdapter.
        val onPaymentLinksReversalResult = ReleaseStatusAdapter.read(reader, customScalarAdapters)
        return ReversalPaymentLink(
            __typename!!,
            onPaymentLinksReversalResult
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReversalPaymentLink
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // status is written right after __typename inside the same object, so the output mirrors
        // the two read passes.
        value.onPaymentLinksReversalResult.let {
            writer.name("status")
            writer.value(it.status.rawValue)
        }
    }
}
