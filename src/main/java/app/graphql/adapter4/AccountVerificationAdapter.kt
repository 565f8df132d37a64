/*
 * Reads and writes an AccountVerification, whose fields beyond __typename are handled by
 * AccountsAdapter within the same JSON object. fromJson first scans the object for __typename
 * alone. When that type matches AccountVerification, it rewinds the reader and lets
 * AccountsAdapter read the same object again from its start. Rewinding needs a buffered reader, so
 * callers wrap this adapter with obj(true), as AccountVerificationDataAdapter does.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.account.AccountVerificationStatusDetails
import app.account.AccountsAdapter
import app.graphql.AccountVerification
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AccountVerificationAdapter : Adapter<AccountVerification> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountVerification {
        var typeName: String? = null
        var accountVerificationStatusDetails: AccountVerificationStatusDetails? = null

        // Other keys are passed over here; the loop ends once selectName gives no index in
        // RESPONSE_FIELDS.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The type check below depends on __typename, so a missing __typename fails the read
        // instead of falling back to a default.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            val adapterContext = customScalarAdapters.adapterContext
            // When the type does not match, accountVerificationStatusDetails stays null.
            if (possibleTypes("AccountVerification").evaluate(adapterContext.variables(), typeName, adapterContext, null)) {
                reader.rewind()
                accountVerificationStatusDetails = AccountsAdapter.fromJson(reader, customScalarAdapters)
            }
        }

        return AccountVerification(
            typename = typeName,
            accountVerificationStatusDetails = accountVerificationStatusDetails,
        )
    }

    /**
     * Writes into an object the caller has already opened; the details' fields go flat beside
     * __typename, not under a key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountVerification) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        (value.accountVerificationStatusDetails)?.let { AccountsAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
