/*
 * Converts the pending transfers object into PendingTransfers and back: an optional total amount,
 * an optional currency code and the list of pending transfers. TypedResultAdapter reads each
 * element inside a buffered object wrapper. Unlike the monthly aggregate, the total may be null
 * here.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import transfers.PendingTransfer
import transfers.PendingTransfers

object TransferSummaryAdapter : Adapter<PendingTransfers> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount", "currencyIsoCode", "transfers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingTransfers {
        var totalAmount: Double? = null
        var currencyIsoCode: String? = null
        var transfers: List<PendingTransfer>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableDoubleAdapter accepts JSON null, so totalAmount may stay null and is
                // passed on without !!.
                0 -> totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each array element, so TypedResultAdapter can rewind to its
                // start and read the fragment fields.
                2 -> transfers = TypedResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only transfers is required. For {"transfers": []} the result has a null total, a null
        // currency and an empty list.
        return PendingTransfers(
            totalAmount = totalAmount,
            currencyIsoCode = currencyIsoCode,
            transfers = ArrayList(transfers!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingTransfers) {
        writer.name("totalAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)

        writer.name("currencyIsoCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)

        writer.name("transfers")
        TypedResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.transfers)
    }
}
