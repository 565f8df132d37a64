/*
 * Converts the createPaymentLink mutation result to CreatePaymentLinkData and back, passing the
 * nested object to PaymentLinkAdapter.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.payment.CreatePaymentLink
import graphql.payment.CreatePaymentLinkData

internal object CreatePaymentLinkAdapter : Adapter<CreatePaymentLinkData> {
    private val createPaymentLinkFields = listOf("createPaymentLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentLinkData {
        @Suppress("NAME_SHADOWING") var createPaymentLink: CreatePaymentLink? = null
        while (true) {
            when (reader.selectName(createPaymentLinkFields)) {
                // Buffering through obj(true) is required because PaymentLinkAdapter rewinds the
                // object to read its summary fields after __typename.
                0 -> createPaymentLink =
                    PaymentLinkAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }

        }
        // A missing createPaymentLink field throws NullPointerException at the !! rather than
        // yielding data.
        return CreatePaymentLinkData(
            createPaymentLink = createPaymentLink!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePaymentLinkData) {
        // The name is written before the value, so the nested object lands under
        // createPaymentLink.
        writer.name("createPaymentLink")
        PaymentLinkAdapter.obj(true).toJson(writer, customScalarAdapters, value.createPaymentLink)
    }


}
