/*
 * Reads and writes the sendReceipt data object. The field's value is passed through
 * NullableAnyAdapter, so it may be any JSON value, including null.
 */
package app.graphql.adapter3

import app.funding.SendReceiptData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter

object SendReceiptAdapter : Adapter<SendReceiptData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendReceiptData {
        var sendReceipt: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAnyAdapter turns the JSON value into a Kotlin value without a typed
                // model.
                0 -> sendReceipt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no !! here, so a missing sendReceipt field and an explicit JSON null both give
        // a null sendReceipt.
        return SendReceiptData(
            sendReceipt = sendReceipt
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendReceiptData) {
        writer.name("sendReceipt")
        // A null sendReceipt is written as a JSON null under the name, not left out.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sendReceipt)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "sendReceipt",
    )
}
