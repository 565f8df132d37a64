package app.graphql.adapter4

import app.graphql.AccountVerification
import app.graphql.AccountVerificationData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Wraps accountVerification. The field itself is required, though its status details may be null.
 */
object AccountVerificationDataAdapter : a<AccountVerificationData> {

    val RESPONSE_FIELDS = listOf("accountVerification")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): AccountVerificationData {
        var accountVerification: AccountVerification? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> accountVerification =
                    d_2.c(AccountVerificationAdapter, true).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when accountVerification is absent.
        return AccountVerificationData(
            accountVerification = accountVerification!!,
        )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: AccountVerificationData) {
        writer.name("accountVerification")
        d_2.c(AccountVerificationAdapter, true).b(writer, customScalarAdapters, value.accountVerification)
    }
}
