/*
 * Reads and writes the top-level pendingTransfers field. Its object body goes to
 * TransferSummaryAdapter, which parses the total, the currency and each pending transfer.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import transfers.PendingTransferListData
import transfers.PendingTransfers

object PendingTransfersAdapter : Adapter<PendingTransferListData> {
    val RESPONSE_NAMES: List<String> = listOf("pendingTransfers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingTransferListData {
        var pendingTransfers: PendingTransfers? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unbuffered wrapper is enough at this level, since only the list elements
                // further down rewind the reader.
                0 -> pendingTransfers = TransferSummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a pendingTransfers name the local stays null, and !! throws rather than
        // returning an empty result.
        return PendingTransferListData(
            pendingTransfers = pendingTransfers!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingTransferListData) {
        writer.name("pendingTransfers")
        TransferSummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.pendingTransfers)
    }
}
