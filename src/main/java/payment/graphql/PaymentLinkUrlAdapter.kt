/*
 * Parses a CancelPaymentLink in three steps: it reads __typename, rewinds the same buffered
 * object, and reads the url fragment through PaymentLinkUrlFieldAdapter. Writing puts __typename
 * and url together in one object.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.payment.CancelPaymentLink

internal object PaymentLinkUrlAdapter : Adapter<CancelPaymentLink> {
    private val typenameFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPaymentLink {
        @Suppress("NAME_SHADOWING")
        var typename: String? = null
        // Only __typename is listed, so the loop ends at the first selectName result other than 0.
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind depends on the buffered reader that CancelPaymentLinkAdapter provides through
        // obj(true).
        val onPaymentLinkSummary = reader.run {
            // The fragment fields are read again from the start of the same object.
            rewind()
            PaymentLinkUrlFieldAdapter.readUrl(reader, customScalarAdapters)
        }
        // Only __typename is required; a missing url leaves the fragment's url null.
        return CancelPaymentLink(
            typename = typename!!, onPaymentLinkSummary = onPaymentLinkSummary
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPaymentLink) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        PaymentLinkUrlFieldAdapter.urlFields
        value.onPaymentLinkSummary.apply {
            // A null url is still written, as a JSON null.
            writer.name("url")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters, url
            )
        }
    }
}
