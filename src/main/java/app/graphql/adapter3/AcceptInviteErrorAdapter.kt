/*
 * Decodes and encodes the single errorType field of an OnAcceptInviteError by matching the JSON
 * string against each AcceptInviteErrorType rawValue and writing the rawValue back. read and write
 * handle only the field itself, so the caller opens and closes the surrounding JSON object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.CustomScalarAdapters
import app.funding.OnAcceptInviteError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.AcceptInviteErrorType

object AcceptInviteErrorAdapter {

    val RESPONSE_NAMES = listOf("errorType")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAcceptInviteError {
        var errorType: AcceptInviteErrorType? = null

        // The loop stops at the first name that is not errorType or at the end of the object; if
        // errorType was never read, the !! in the constructor throws.
        while (true) {
            when (reader.selectName(AcceptInviteErrorAdapter.RESPONSE_NAMES)) {
                // Unrecognised raw values map to UNKNOWN__
                0 -> errorType = reader.nextString()!!.let { name ->
                    AcceptInviteErrorType.values().firstOrNull { it.rawValue == name }
                        ?: AcceptInviteErrorType.UNKNOWN__
                }
                else -> break
            }
        }

        return OnAcceptInviteError(
            errorType!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAcceptInviteError) {
        writer.name("errorType")
        writer.value(value.errorType.rawValue)
    }
}
