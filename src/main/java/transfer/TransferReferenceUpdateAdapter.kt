/*
 * Reads and writes UpdateTransferReferenceData, whose only field, transferReferenceUpdate, is
 * handed to TransferLocationAdapter as a nullable nested object.
 */
package transfer

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import transfer.reference.TransferReferenceUpdate
import transfer.reference.UpdateTransferReferenceData

object TransferReferenceUpdateAdapter : Adapter<UpdateTransferReferenceData> {
    val responseFields = listOf("transferReferenceUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTransferReferenceData {
        var transferReferenceUpdate: TransferReferenceUpdate? = null
        while (true) {
            // Any result other than 0 breaks the loop, so if the field is missing, the result has
            // a null transferReferenceUpdate rather than failing.
            when (reader.selectName(responseFields)) {
                // obj(false) makes the inner adapter read a nested JSON object, and nullable()
                // lets a JSON null become a null field.
                0 -> transferReferenceUpdate = TransferLocationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateTransferReferenceData(transferReferenceUpdate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTransferReferenceData) {
        writer.name("transferReferenceUpdate")
        // The same wrapped adapter is used for writing, so a null transferReferenceUpdate is
        // written as JSON null.
        TransferLocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.transferReferenceUpdate)
    }
}
