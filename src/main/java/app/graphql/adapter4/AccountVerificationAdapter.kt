package app.graphql.adapter4

import app.account.AccountVerificationStatusDetails
import app.account.AccountsAdapter
import app.graphql.AccountVerification
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k_2
import com.apollographql.apollo3.api.o_2

/**
 * Reads __typename first, then reads the status details only when the typename matches
 * AccountVerification.
 */
object AccountVerificationAdapter : a<AccountVerification> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): AccountVerification {
        var typeName: String? = null
        var accountVerificationStatusDetails: AccountVerificationStatusDetails? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typeName = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename the object cannot be dispatched, so reading fails with
        // IllegalStateException.
        if (typeName == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            val adapterContext = customScalarAdapters.a
            // For any other typename, accountVerificationStatusDetails stays null.
            if (k_2.a(k_2.g("AccountVerification"), adapterContext.b(), typeName, adapterContext)) {
                reader.finishValue()
                accountVerificationStatusDetails = AccountsAdapter.fromReader(reader, customScalarAdapters)
            }
        }

        return AccountVerification(
            typename = typeName,
            accountVerificationStatusDetails = accountVerificationStatusDetails,
        )
    }

    /**
     * The details are written at the same level as __typename, with no enclosing field name.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: AccountVerification) {
        writer.name("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        (value.accountVerificationStatusDetails)?.let { AccountsAdapter.toWriter(writer, customScalarAdapters, it) }
    }
}
