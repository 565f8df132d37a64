/*
 * Reads and writes the top-level data of the supervisor code status query, whose only field,
 * dorvoNexSupervisorCodeUpdateStatus, may be null. That field is delegated to
 * SupervisorCodeUpdateStatusAdapter through two wrappers. obj(true) buffers the object so the
 * inner adapter can rewind it, and nullable() lets a JSON null come through as a Kotlin null.
 */
package dorvonex.adapters

import app.dorvonex.DorvoNexSupervisorCodeUpdateStatus
import app.dorvonex.DorvoNexSupervisorCodeUpdateStatusData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SupervisorCodeUpdateStatusDataAdapter :
    Adapter<DorvoNexSupervisorCodeUpdateStatusData>
        {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexSupervisorCodeUpdateStatusData {
        var dorvoNexSupervisorCodeUpdateStatus: DorvoNexSupervisorCodeUpdateStatus? = null

        // If the field is absent, the loop ends without assigning it and the result still builds
        // with a null value. This differs from the mutation data adapters, which use !! at this
        // point.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dorvoNexSupervisorCodeUpdateStatus =
                        SupervisorCodeUpdateStatusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DorvoNexSupervisorCodeUpdateStatusData(
            dorvoNexSupervisorCodeUpdateStatus = dorvoNexSupervisorCodeUpdateStatus
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DorvoNexSupervisorCodeUpdateStatusData
    ) {
        writer.name("dorvoNexSupervisorCodeUpdateStatus")
        // nullable() writes a JSON null for a null value; otherwise obj(true) writes the full
        // nested object.
        SupervisorCodeUpdateStatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.dorvoNexSupervisorCodeUpdateStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("dorvoNexSupervisorCodeUpdateStatus")
}
