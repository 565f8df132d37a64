/*
 * Parses and writes the createVirtualTerminalPayment mutation result, whose only field is a nested
 * object handled by VirtualTerminalPaymentAdapter.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.payment.CreateVirtualTerminalPayment
import graphql.payment.CreateVirtualTerminalPaymentData

internal object CreateVirtualTerminalPaymentAdapter : Adapter<CreateVirtualTerminalPaymentData> {
    private val createVirtualTerminalPaymentFields = listOf("createVirtualTerminalPayment")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateVirtualTerminalPaymentData {
        var createVirtualTerminalPayment: CreateVirtualTerminalPayment? = null
        // Each pass of the loop asks selectName for the next listed name. Index 0 reads the nested
        // object, and any other result ends the object.
        while (true) {
            when (reader.selectName(createVirtualTerminalPaymentFields)) {
                // obj(true) buffers the nested object so VirtualTerminalPaymentAdapter can rewind
                // it for its second read.
                0 -> createVirtualTerminalPayment =
                    VirtualTerminalPaymentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field is absent, the !! throws NullPointerException.
        return CreateVirtualTerminalPaymentData(
            createVirtualTerminalPayment = createVirtualTerminalPayment!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateVirtualTerminalPaymentData
    ) {
        // The nested value follows its name; the object wrapper from obj(true) opens and closes
        // it.
        writer.name("createVirtualTerminalPayment")
        VirtualTerminalPaymentAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.createVirtualTerminalPayment
        )
    }
}
