/*
 * Converts an account between a JSON object and the Account class. fromJson gathers each known
 * field into a local in whatever order the fields arrive, then builds the Account; toJson writes
 * the four fields back in a fixed order. Neither method opens or closes the object, so the caller
 * must already be inside it.
 */
package app.account

import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import uk.co.lorrolio.telriro.data.type.InEligibilityReason

object AccountAdapter : Adapter<Account> {
    /**
     * Order matters: selectName reports a field by its index in this list, and the when branches
     * in fromJson are keyed to those indices.
     */
    val fieldNames = listOf(
        "accountName",
        "accountNumber",
        "accountId",
        "inEligibilityReason"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account {
        var accountName: String? = null
        var accountNumber: String? = null
        var accountId: String? = null
        var inEligibilityReason: InEligibilityReason? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> accountName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> accountId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The ineligibility reason goes through the enum adapter wrapped by nullable(), so
                // a JSON null yields a null reason.
                3 -> inEligibilityReason = DorvoNexEnumAdapters.inEligibilityReasonAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! checks throw if accountName or accountId never appeared; accountNumber and the
        // reason may stay null.
        return Account(
            accountName = accountName!!,
            accountNumber = accountNumber,
            accountId = accountId!!,
            inEligibilityReason = inEligibilityReason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
        writer.name("accountName")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountName)
        writer.name("accountNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("inEligibilityReason")
        DorvoNexEnumAdapters.inEligibilityReasonAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.inEligibilityReason)
    }
}
