/*
 * Reads a retrieveAccountTransactions object in two passes. The first pass takes __typename. The
 * reader is then rewound so AccountsAdapter can read the same object into
 * accountVerificationStatusDetails. toJson writes both into one object. The rewind depends on the
 * buffered reader supplied by RetrieveAccountTransactionsAdapter's obj(true).
 */
package app.graphql.adapter3

import app.account.AccountsAdapter
import app.funding.RetrieveAccountTransactions
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object AccountTransactionsAdapter : Adapter<RetrieveAccountTransactions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveAccountTransactions {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The typename loop has consumed the object, so the reader is reset before AccountsAdapter
        // reads it from its first field.
        reader.rewind()
        val accountVerificationStatusDetails = AccountsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves the variable null, and the !! throws a NullPointerException
        // here; no IllegalStateException is raised as in the fragment adapters.
        return RetrieveAccountTransactions(
            __typename = __typename!!,
            accountVerificationStatusDetails = accountVerificationStatusDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveAccountTransactions) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The AccountsAdapter output follows __typename in the same object, mirroring the
        // single-object read.
        AccountsAdapter.toJson(writer, customScalarAdapters, value.accountVerificationStatusDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
}
