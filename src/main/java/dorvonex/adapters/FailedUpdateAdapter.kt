/*
 * Maps the single message field of an OnFailedUpdate fragment between JSON and Kotlin through
 * companion functions. SupervisorCodeUpdateResultAdapter calls readMessage after rewinding to the
 * start of the result object, and calls writeMessage after writing __typename.
 */
package dorvonex.adapters

import app.dorvonex.OnFailedUpdate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class FailedUpdateAdapter : Adapter<OnFailedUpdate> {
    companion object {
        fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedUpdate {
            var message: String? = null

            // Only index 0 (message) assigns a value, and any other result from selectName ends
            // the loop. message!! then throws NullPointerException if no message was read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnFailedUpdate(
                message = message!!
            )
        }

        /**
         * Writes only the message pair; the enclosing object and __typename come from the caller.
         */
        fun writeMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFailedUpdate) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES: List<String> = listOf("message")
    }
}
