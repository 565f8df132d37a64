/*
 * Reads and writes the top-level completeTransfers response field. Its object body goes to
 * MonthlyAggregatesAdapter in both directions, and that adapter parses the nested tree below it.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import transfers.CompleteTransfersData
import transfers.CompleteTransfers

object CompleteTransfersAdapter : Adapter<CompleteTransfersData> {
    val RESPONSE_NAMES: List<String> = listOf("completeTransfers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteTransfersData {
        var completeTransfers: CompleteTransfers? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps the nested adapter so that it opens and closes the JSON object
                // itself, without buffering it.
                0 -> completeTransfers = MonthlyAggregatesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no completeTransfers name leaves the local null, so !! throws here
        // instead of building a value.
        return CompleteTransfersData(
            completeTransfers = completeTransfers!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteTransfersData) {
        writer.name("completeTransfers")
        MonthlyAggregatesAdapter.obj(false).toJson(writer, customScalarAdapters, value.completeTransfers)
    }
}
