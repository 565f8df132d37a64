/*
 * Maps an OnDorvoNexSupervisorCodeStatus fragment, which pairs a SupervisorCodeStatus enum with a
 * statusId string. SupervisorCodeUpdateStatusAdapter calls readStatus after rewinding to the start
 * of the result object, and calls writeStatus after writing __typename. On reading, the enum is
 * found by matching its rawValue; on writing, rawValue is emitted again.
 */
package dorvonex.adapters

import app.dorvonex.OnDorvoNexSupervisorCodeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.SupervisorCodeStatus

/**
 * Reads the DorvoNexSupervisorCodeStatus fragment. status is an enum looked up by its raw
 * string.
 */
abstract class SupervisorCodeStatusAdapter :
    Adapter<OnDorvoNexSupervisorCodeStatus> {
    companion object {
        /**
         * Both fields are required, but they may arrive in either order. status!! or statusId!!
         * throws NullPointerException when that field is absent.
         */
        fun readStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDorvoNexSupervisorCodeStatus {
            var status: SupervisorCodeStatus? = null

            var statusId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // The match is an exact, case-sensitive comparison of the JSON string with
                        // each constant's rawValue, taking the first constant that matches.
                        val rawValue = reader.nextString()!!
                        // Raw values without a matching constant map to UNKNOWN__
                        status = SupervisorCodeStatus.values().firstOrNull { it.rawValue == rawValue }
                            ?: SupervisorCodeStatus.UNKNOWN__
                    }
                    1 -> statusId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnDorvoNexSupervisorCodeStatus(
                status = status!!,
                statusId = statusId!!
            )
        }

        fun writeStatus(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnDorvoNexSupervisorCodeStatus
        ) {
            writer.name("status")
            // A status read as UNKNOWN__ is written back as that constant's own rawValue, not the
            // string that was originally received.
            writer.value(value.status.rawValue)
            writer.name("statusId")
            StringAdapter.toJson(writer, customScalarAdapters, value.statusId)
        }

        /**
         * Index 0 is status and index 1 is statusId, matching the branches in readStatus.
         */
        val RESPONSE_NAMES: List<String> = listOf("status", "statusId")
    }
}
