package app.graphql.adapter3

import app.funding.ReversalPaymentLink
import app.funding.ReversalPaymentLinkData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

internal object ReversalPaymentLinkAdapter : Adapter<ReversalPaymentLinkData> {
    val selections = listOf(
        "reversalPaymentLink"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReversalPaymentLinkData {
        // There is no !! on return, unlike the sibling adapters. If the field never appears,
        // reversalPaymentLink stays null and is passed through as null.
        var reversalPaymentLink: ReversalPaymentLink? = null
        while (true) {
            when (reader.selectName(selections)) {
                0 -> reversalPaymentLink = d_2.b(d_2.c(PaymentLinkAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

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
        // Uses the same outer and inner wrapping as fromJson. The value written here may be null.
        d_2.b(d_2.c(PaymentLinkAdapter, true)).toJson(writer, customScalarAdapters, value.reversalPaymentLink)
    }
}
