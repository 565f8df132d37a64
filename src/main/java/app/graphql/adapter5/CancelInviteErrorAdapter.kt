/*
 * Holds the read and write routines for the error branch of the cancel-invite result. They sit in
 * the companion so CancelInviteResultAdapter can call them directly on a reader it has already
 * rewound, without going through an Adapter instance.
 */
package app.graphql.adapter5

import app.invite.OnCancelInviteError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.CancelInviteErrorType

internal abstract class CancelInviteErrorAdapter : Adapter<OnCancelInviteError> {
    companion object {
        private val fieldNames = listOf("errorType")
        internal fun readCancelInviteError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCancelInviteError {
            var errorType: CancelInviteErrorType? = null
            while (reader.selectName(fieldNames) == 0) {
                // An error type string that matches none of the enum's raw values becomes
                // UNKNOWN__, so a new server value such as "SOMETHING_NEW" still parses. A JSON
                // null fails the assertion.
                errorType = reader.nextString()!!.let { rawValue ->
                    CancelInviteErrorType.values().find { it.rawValue == rawValue }
                        ?: CancelInviteErrorType.UNKNOWN__
                }
            }
            return OnCancelInviteError(errorType!!)
        }

        internal fun writeCancelInviteError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCancelInviteError) {
            writer.name("errorType")
            writer.value(value.errorType.rawValue)
        }
    }
}
