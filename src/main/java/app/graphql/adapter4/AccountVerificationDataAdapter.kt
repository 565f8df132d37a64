/*
 * Reads and writes the top-level response, which holds one required accountVerification object.
 * The nested adapter is wrapped with obj(true) because AccountVerificationAdapter rewinds the
 * reader to read the object a second time, and that needs the object buffered.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.obj
import app.graphql.AccountVerification
import app.graphql.AccountVerificationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AccountVerificationDataAdapter : Adapter<AccountVerificationData> {

    val RESPONSE_FIELDS = listOf("accountVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountVerificationData {
        var accountVerification: AccountVerification? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj(true) buffers the whole nested object so the rewind inside
                // AccountVerificationAdapter can return to its start.
                0 -> accountVerification =
                    AccountVerificationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing accountVerification key leaves the variable null, so !! throws here.
        return AccountVerificationData(
            accountVerification = accountVerification!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountVerificationData) {
        writer.name("accountVerification")
        AccountVerificationAdapter.obj(true).toJson(writer, customScalarAdapters, value.accountVerification)
    }
}
