/*
 * Reads and writes the message of a failed contact removal. The work goes through companion
 * functions, which RemoveContactResultAdapter calls after __typename has matched
 * RemoveContactFailed.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.OnRemoveContactFailed
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class RemoveContactFailedAdapter : Adapter<OnRemoveContactFailed> {

    companion object {
        val RESPONSE_NAMES = listOf("message")

        fun readRemoveContactFailed(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnRemoveContactFailed {
            var message: String? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // If the message key appears more than once, the later value overwrites the
                    // earlier one.
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If no message field was read, !! throws NullPointerException. Any string read is
            // kept as it is.
            return OnRemoveContactFailed(
                message = message!!
            )
        }

        fun writeRemoveContactFailed(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnRemoveContactFailed
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
