/*
 * Reads and writes the one message string of an OnError. readMessage expects a reader already
 * rewound to the start of the result object. writeMessage adds only the message pair inside an
 * object its caller has already opened and given a __typename.
 */
package dorvonex.adapters

import app.dorvonex.OnError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the shared message reader for every error typename listed in
 * UpdateDorvoNexNameResultAdapter. The class itself is never instantiated.
 */
abstract class MessageFieldAdapter : Adapter<OnError> {
    companion object {
        /**
         * Whichever error typename matched, the result is the same OnError shape. A missing
         * message throws NullPointerException at message!!, and a repeated message keeps its last
         * value.
         */
        fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnError {
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnError(
                message = message!!
            )
        }

        fun writeMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        /**
         * Index 0 is the only branch readMessage handles; any other outcome ends its loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("message")
    }
}
