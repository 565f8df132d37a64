/*
 * Reads a created virtual terminal payment as __typename plus a summary of url, paymentIntentId
 * and currency. It makes two passes over one buffered object: __typename first, then, after a
 * rewind, the summary through VirtualTerminalFieldsAdapter. Writing puts all four fields into a
 * single flat object.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.payment.CreateVirtualTerminalPayment

internal object VirtualTerminalPaymentAdapter : Adapter<CreateVirtualTerminalPayment> {
    private val typenameFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVirtualTerminalPayment {
        @Suppress("NAME_SHADOWING")
        var typename: String? = null

        // The first pass looks only for __typename and ends at the first selectName result other
        // than 0.
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind works only on the buffered reader that CreateVirtualTerminalPaymentAdapter
        // supplies through obj(true).
        val onPaymentSummary = reader.run {
            // The fragment fields are read again from the start of the same object.
            rewind()
            VirtualTerminalFieldsAdapter.readVirtualTerminalFields(reader, customScalarAdapters)
        }
        // The result's typename property is named __typename here, and a missing __typename throws
        // NullPointerException at the !!.
        return CreateVirtualTerminalPayment(
            __typename = typename!!, onPaymentSummary = onPaymentSummary
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVirtualTerminalPayment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        VirtualTerminalFieldsAdapter.virtualTerminalFields
        value.onPaymentSummary.apply {
            // url goes through NullableStringAdapter, so a null url becomes JSON null, while
            // paymentIntentId and currency use the non-null StringAdapter.
            writer.name("url")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters, url
            )
            writer.name("paymentIntentId")
            StringAdapter.toJson(
                writer, customScalarAdapters, paymentIntentId
            )
            writer.name("currency")
            StringAdapter.toJson(
                writer, customScalarAdapters, currency
            )
        }
    }
}
