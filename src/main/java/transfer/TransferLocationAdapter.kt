/*
 * Converts a TransferReferenceUpdate to and from a JSON object for Apollo. Reading matches the
 * fields locationId and transferReference by name, in any order, and writing emits both fields in
 * that order.
 */
package transfer

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import transfer.reference.TransferReferenceUpdate

object TransferLocationAdapter : Adapter<TransferReferenceUpdate> {
    /**
     * selectName returns an index into this list, so 0 and 1 in fromJson depend on this order.
     */
    val responseFields = listOf("locationId", "transferReference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferReferenceUpdate {
        var locationId: String? = null
        var transferReference: String? = null
        while (true) {
            // If a field appears twice, its later value wins. Any result other than 0 or 1 ends
            // reading and builds the value, so locationId must have been read by then, or the !!
            // throws.
            when (reader.selectName(responseFields)) {
                0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> transferReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return TransferReferenceUpdate(
                    locationId!!,
                    transferReference
                )
            }
        }
    }

    /**
     * Both fields are always written, and transferReference is written as JSON null when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferReferenceUpdate) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("transferReference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferReference)
    }
}
