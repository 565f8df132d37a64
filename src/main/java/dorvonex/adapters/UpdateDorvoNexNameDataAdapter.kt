/*
 * Reads and writes the top-level data of the name update mutation, whose single required field,
 * updateDorvoNexName, holds a polymorphic result. Both decoding and encoding pass that field
 * through the same wrapped UpdateDorvoNexNameResultAdapter. The wrapper supplies the nested
 * object's braces and the buffering that the adapter's rewinds rely on.
 */
package dorvonex.adapters

import app.dorvonex.UpdateDorvoNexName
import app.dorvonex.UpdateDorvoNexNameData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateDorvoNexNameDataAdapter : Adapter<UpdateDorvoNexNameData> {
    /**
     * As in the other adapters, selectName returning 0 assigns the field, and any other result
     * ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDorvoNexNameData {
        var updateDorvoNexName: UpdateDorvoNexName? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so UpdateDorvoNexNameResultAdapter can rewind
                // and read it again for each fragment.
                0 -> updateDorvoNexName = UpdateDorvoNexNameResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when updateDorvoNexName was absent.
        return UpdateDorvoNexNameData(
            updateDorvoNexName = updateDorvoNexName!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateDorvoNexNameData
    ) {
        writer.name("updateDorvoNexName")
        // The wrapper places the result adapter's __typename and fragment fields inside a nested
        // JSON object under updateDorvoNexName.
        UpdateDorvoNexNameResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateDorvoNexName)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateDorvoNexName")
}
