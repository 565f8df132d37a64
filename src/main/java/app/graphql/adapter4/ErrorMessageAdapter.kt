/*
 * Provides static helpers that read and write the single required message field of an error
 * result. They work inside an object someone else has opened. LocationNicknameUpdateResultAdapter
 * calls readMessage after rewinding to that object's start, and calls writeMessage after writing
 * __typename.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.ErrorMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

abstract class ErrorMessageAdapter : Adapter<ErrorMessage> {

    companion object {

        val RESPONSE_FIELDS = listOf("message")

        fun readMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorMessage {
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // message!! throws when the object has no message key, even if the typename matched an
            // error type.
            return ErrorMessage(
                message = message!!,
            )
        }

        fun writeMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorMessage) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
