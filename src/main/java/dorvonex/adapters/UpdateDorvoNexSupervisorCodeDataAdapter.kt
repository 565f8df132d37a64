/*
 * Reads and writes the top-level data of the supervisor code mutation, which has one required
 * field, updateDorvoNexSupervisorCode. Both directions delegate to
 * SupervisorCodeUpdateResultAdapter through obj(true). That buffered wrapper lets the result
 * adapter rewind and read the object once for each matching fragment.
 */
package dorvonex.adapters

import app.dorvonex.UpdateDorvoNexSupervisorCode
import app.dorvonex.UpdateDorvoNexSupervisorCodeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateDorvoNexSupervisorCodeDataAdapter :
    Adapter<UpdateDorvoNexSupervisorCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDorvoNexSupervisorCodeData {
        var updateDorvoNexSupervisorCode: UpdateDorvoNexSupervisorCode? = null

        // There is no nullable() wrapper here, unlike in the status query's data adapter, so the
        // field is always read as an object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateDorvoNexSupervisorCode =
                        SupervisorCodeUpdateResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent updateDorvoNexSupervisorCode throws NullPointerException here.
        return UpdateDorvoNexSupervisorCodeData(
            updateDorvoNexSupervisorCode =
                updateDorvoNexSupervisorCode!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateDorvoNexSupervisorCodeData
    ) {
        // Writes the field name, then the nested object that the result adapter produces.
        writer.name("updateDorvoNexSupervisorCode")
        SupervisorCodeUpdateResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateDorvoNexSupervisorCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("updateDorvoNexSupervisorCode")
}
