/*
 * Parses one pending transfer in two passes over one JSON object: first its __typename, then,
 * after rewinding, the fields that TransferListItemDetailsAdapter reads. It needs the buffered
 * reader that TransferSummaryAdapter supplies through obj(true), since rewinding needs the element
 * held in memory.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.transfers.data.TransferListItemDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import transfers.PendingTransfer

object TypedResultAdapter : Adapter<PendingTransfer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingTransfer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()
        val transferListItemDetails = TransferListItemDetailsAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws at !!, even when the fragment fields were parsed.
        return PendingTransfer(
            __typename = typename!!,
            transferListItemDetails = transferListItemDetails
        )
    }

    /**
     * Both writes go into one object, so __typename and the fragment fields end up as siblings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingTransfer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val transferListItemDetails = value.transferListItemDetails
        TransferListItemDetailsAdapter.RESPONSE_NAMES
        TransferListItemDetailsAdapter.toJson(writer, customScalarAdapters, transferListItemDetails)
    }
}
