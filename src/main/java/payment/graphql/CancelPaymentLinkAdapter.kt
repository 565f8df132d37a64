/*
 * Turns the cancelPaymentLink mutation response into CancelPaymentLinkData and back, handing the
 * nested object to PaymentLinkUrlAdapter.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.payment.CancelPaymentLink
import graphql.payment.CancelPaymentLinkData

internal object CancelPaymentLinkAdapter : Adapter<CancelPaymentLinkData> {
    private val cancelPaymentLinkFields = listOf("cancelPaymentLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPaymentLinkData {
        var cancelPaymentLink: CancelPaymentLink? = null
        while (true) {
            when (reader.selectName(cancelPaymentLinkFields)) {
                // obj(true) buffers the nested object before reading it, which is what lets
                // PaymentLinkUrlAdapter rewind and read the same object twice.
                0 -> cancelPaymentLink =
                    PaymentLinkUrlAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without cancelPaymentLink leaves the variable null, and the !! throws
        // NullPointerException instead of returning data.
        return CancelPaymentLinkData(
            cancelPaymentLink = cancelPaymentLink!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPaymentLinkData) {
        writer.name("cancelPaymentLink")
        PaymentLinkUrlAdapter.obj(true).toJson(writer, customScalarAdapters, value.cancelPaymentLink)
    }
}
