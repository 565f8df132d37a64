/*
 * Maps the message field of an OnRequestError fragment between JSON and Kotlin through companion
 * functions. SupervisorCodeUpdateStatusAdapter calls readMessage after rewinding to the start of
 * its result object, and calls writeMessage after writing __typename.
 */
package dorvonex.adapters

import app.dorvonex.OnRequestError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class RequestErrorAdapter : Adapter<OnRequestError> {
    companion object {
        /**
         * selectName returns 0 only for message, and any other result ends the loop. message!!
         * throws NullPointerException when the field was absent.
         */
        fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRequestError {
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnRequestError(
                message = message!!
            )
        }

        /**
         * Adds just the message name and value to the object the caller opened.
         */
        fun writeMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRequestError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES: List<String> = listOf("message")
    }
}
