/*
 * Converts AccountVerificationStatusDetails to and from JSON for Apollo. fromJson matches each key
 * against RESPONSE_NAMES, reads its value into a local variable and builds the result once the
 * loop ends, while toJson writes the same six keys in a fixed order. Account and document entries
 * are handed to AccountAdapter and DocumentAdapter, so those adapters decide each element's shape.
 * Neither method opens or closes an object, so the reader or writer must already be positioned
 * inside one.
 */
package app.account

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.AccountVerificationStatus

object AccountsAdapter : com.apollographql.apollo3.api.Adapter<AccountVerificationStatusDetails> {
    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): AccountVerificationStatusDetails {
        // Each field starts null and stays null when its key is absent. If a key appears twice,
        // the later value wins.
        var accounts: List<Account?>? = null
        var documents: List<Document?>? = null
        var accountVerificationStatus: AccountVerificationStatus? = null
        var authorisationUrl: String? = null
        var institutionId: String? = null
        var selectedAccountId: String? = null
        while(true) {
            // The branch numbers are indexes into RESPONSE_NAMES, so reordering that list without
            // renumbering here would put values in the wrong fields. Any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reads a nullable array of nullable objects, so both a null array and null
                // entries are accepted at this stage.
                0 -> accounts = AccountAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> documents = DocumentAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> {
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    accountVerificationStatus = AccountVerificationStatus.values().find { it.rawValue == rawValue
                    } ?: AccountVerificationStatus.UNKNOWN__
                }
                3 -> authorisationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> institutionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> selectedAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Null entries inside a present list fail here, so [account, null] throws while a null or
        // missing list stays null. A missing accountVerificationStatus key also throws.
        return AccountVerificationStatusDetails(
            accounts = accounts?.map { it!! },
            documents = documents?.map { it!! },
            accountVerificationStatus = accountVerificationStatus!!,
            authorisationUrl = authorisationUrl,
            institutionId = institutionId,
            selectedAccountId = selectedAccountId
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AccountVerificationStatusDetails
    ) {
        writer.name("accounts")
        AccountAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.accounts)
        writer.name("documents")
        DocumentAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.documents)
        writer.name("accountVerificationStatus")
        // The status is written as its raw string, the same form that fromJson matches against.
        writer.value(value.accountVerificationStatus.rawValue)
        writer.name("authorisationUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorisationUrl)
        writer.name("institutionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.institutionId)
        writer.name("selectedAccountId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedAccountId)
    }

    val RESPONSE_NAMES = listOf(
        "accounts",
        "documents",
        "accountVerificationStatus",
        "authorisationUrl",
        "institutionId",
        "selectedAccountId"
    )
}
