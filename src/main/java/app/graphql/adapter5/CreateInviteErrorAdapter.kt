/*
 * Reads and writes the single errorType field of a create-invite error as a CreateInviteErrorType
 * enum. The work goes through companion functions, which CreateInviteResultAdapter calls after the
 * object's __typename has matched CreateInviteError.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.OnCreateInviteError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.CreateInviteErrorType

abstract class CreateInviteErrorAdapter : Adapter<OnCreateInviteError> {

    companion object {
        val RESPONSE_NAMES = listOf("errorType")

        fun readCreateInviteError(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnCreateInviteError {
            var errorType: CreateInviteErrorType? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // A JSON null here makes !! throw.
                        val rawValue = reader.nextString()!!
                        // Searches all constants for a matching rawValue. A string that matches
                        // none leaves null, and the next line turns that into UNKNOWN__ instead of
                        // failing the read.
                        errorType = CreateInviteErrorType.values().find { it.rawValue == rawValue }
                        errorType = errorType ?: CreateInviteErrorType.UNKNOWN__
                    }
                    else -> break@loop
                }
            }

            // errorType can be null here only if the field never appeared, and then !! throws
            // NullPointerException.
            return OnCreateInviteError(
                errorType!!
            )
        }

        fun writeCreateInviteError(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnCreateInviteError
        ) {
            writer.name("errorType")
            // Writes rawValue, the string fromJson matched on. A value that was read as UNKNOWN__
            // is therefore written as UNKNOWN__'s own rawValue, not as the string originally read.
            writer.value(value.errorType.rawValue)
        }
    }
}
