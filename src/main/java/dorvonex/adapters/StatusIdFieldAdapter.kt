/*
 * Maps the statusId string of an OnDorvoNexSupervisorCodeUpdated fragment between JSON and Kotlin.
 * SupervisorCodeUpdateResultAdapter calls readStatusId after rewinding the buffered result object
 * to its start. It calls writeStatusId after writing __typename, so both pairs land in the same
 * JSON object.
 */
package dorvonex.adapters

import app.dorvonex.OnDorvoNexSupervisorCodeUpdated
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Never instantiated. readStatusId and writeStatusId handle the DorvoNexSupervisorCodeUpdated
 * fragment.
 */
abstract class StatusIdFieldAdapter :
    Adapter<OnDorvoNexSupervisorCodeUpdated> {
    companion object {
        /**
         * Loops until selectName yields no index into RESPONSE_NAMES. statusId!! throws
         * NullPointerException when the field never appeared.
         */
        fun readStatusId(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDorvoNexSupervisorCodeUpdated {
            var statusId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> statusId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnDorvoNexSupervisorCodeUpdated(
                statusId = statusId!!
            )
        }

        fun writeStatusId(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnDorvoNexSupervisorCodeUpdated
        ) {
            // Nothing else is written, so for this fragment the output object holds __typename
            // followed by statusId.
            writer.name("statusId")
            StringAdapter.toJson(writer, customScalarAdapters, value.statusId)
        }

        val RESPONSE_NAMES: List<String> = listOf("statusId")
    }
}
