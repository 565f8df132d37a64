/*
 * Converts the errorType field of an AccountVerificationError between JSON and the model through
 * two companion functions, since the abstract class itself implements neither fromJson nor toJson;
 * callers invoke them on an object they have already opened.
 */
package app.graphql.adapter4

import app.graphql.AccountVerificationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.AccountVerificationErrorKind

internal abstract class AccountVerificationErrorAdapter : Adapter<AccountVerificationError> {
    companion object {
        val RESPONSE_NAMES = listOf(
                "errorType"
        )

        fun readAccountVerificationError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountVerificationError {
            var errorType: AccountVerificationErrorKind? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // nextString is asserted non-null, so a JSON null for errorType fails here
                        // rather than being mapped to UNKNOWN__.
                        val rawValue = reader.nextString()!!
                        // Unrecognised values map to UNKNOWN__
                        errorType = AccountVerificationErrorKind.values().firstOrNull { it.rawValue == rawValue }
                                ?: AccountVerificationErrorKind.UNKNOWN__
                    }
                    else -> break@loop
                }
            }
            // A response without errorType leaves the variable null, and this !! throws
            // NullPointerException.
            return AccountVerificationError(
                errorType!!
            )
        }

        fun writeAccountVerificationError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountVerificationError) {
            // Only the field is written; opening and closing the enclosing object is left to the
            // caller.
            writer.name("errorType")
            writer.value(value.errorType.rawValue)
        }
    }
}
