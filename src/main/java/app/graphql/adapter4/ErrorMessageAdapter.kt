package app.graphql.adapter4

import app.graphql.ErrorMessage
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * LocationNicknameUpdateResultAdapter calls these companion functions after a failure typename has
 * matched.
 */
abstract class ErrorMessageAdapter : a<ErrorMessage> {

    companion object {

        val RESPONSE_FIELDS = listOf("message")

        fun readMessage(reader: JsonReader, customScalarAdapters: o_2): ErrorMessage {
            var message: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> message = d_2.a.a(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException when message is absent.
            return ErrorMessage(
                message = message!!,
            )
        }

        fun writeMessage(writer: JsonWriter, customScalarAdapters: o_2, value: ErrorMessage) {
            writer.name("message")
            d_2.a.b(writer, customScalarAdapters, value.message)
        }
    }
}
