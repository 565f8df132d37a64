/*
 * Reads and writes the top-level transferDetails field, passing its object body to
 * PaymentSummaryAdapter in both directions.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import transfers.TransferDetails
import transfers.TransferDetailsData

object TransferDetailsAdapter : Adapter<TransferDetailsData> {
    val RESPONSE_NAMES: List<String> = listOf("transferDetails")
    /**
     * The loop only picks out transferDetails at index 0, and any other result from selectName
     * ends it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferDetailsData {
        var transferDetails: TransferDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> transferDetails = PaymentSummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing transferDetails field leaves the local null, so !! throws instead of returning
        // a value without details.
        return TransferDetailsData(
            transferDetails = transferDetails!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferDetailsData) {
        writer.name("transferDetails")
        PaymentSummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.transferDetails)
    }
}
