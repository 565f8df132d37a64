/*
 * Reads and writes the single accepted flag of a successful contact removal. The work goes through
 * companion functions, which RemoveContactResultAdapter calls after __typename has matched
 * RemoveContactAccepted.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.OnRemoveContactAccepted
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class RemoveContactAcceptedAdapter : Adapter<OnRemoveContactAccepted> {

    companion object {
        val RESPONSE_NAMES = listOf("accepted")

        fun readRemoveContactAccepted(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnRemoveContactAccepted {
            var accepted: Boolean? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter reads a JSON boolean here. If the key repeats, the last value
                    // wins.
                    0 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // accepted is null only if the field never appeared, and then !! throws
            // NullPointerException. Both false and true pass through unchanged.
            return OnRemoveContactAccepted(
                accepted!!
            )
        }

        fun writeRemoveContactAccepted(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnRemoveContactAccepted
        ) {
            writer.name("accepted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
        }
    }
}
