/*
 * Decodes and encodes the polymorphic result of confirming account verification consent. fromJson
 * first finds __typename, then, for each fragment whose type condition matches that name, rewinds
 * the reader and hands the same object to that fragment's reader: AccountVerificationErrorAdapter
 * for the error case and AccountsAdapter for the verification details. Rewinding needs a buffered
 * reader, which ConfirmConsentAdapter supplies through obj(true). toJson writes the typename and
 * then whichever fragment values are present into one flat object.
 */
package app.graphql.adapter4

import app.account.AccountVerificationStatusDetails
import app.account.AccountsAdapter
import app.graphql.AccountVerificationError
import app.graphql.ConfirmAccountVerificationConsent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object AccountVerificationResultAdapter : Adapter<ConfirmAccountVerificationConsent> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): ConfirmAccountVerificationConsent {
        var typename: String? = null
        // The loop keeps calling selectName until it stops returning 0, which leaves the reader
        // past the start of the object, so each fragment read below must rewind first.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without __typename cannot be matched to any fragment, so it fails with
        // IllegalStateException instead of returning an empty result.
        checkNotNull(typename) { "__typename was not found" }

        // Each matching fragment re-reads the buffered object from the start
        val adapterContext = customScalarAdapters.adapterContext
        var onAccountVerificationError: AccountVerificationError? = null
        // Each check is independent: for typename "AccountVerificationError" only this branch runs
        // and accountVerificationStatusDetails stays null, and a typename matching neither leaves
        // both fields null.
        if (possibleTypes("AccountVerificationError").evaluate(
                        adapterContext.variables(),
                        typename,
                        adapterContext,
                        null
                )
        ) {
            reader.rewind()
            onAccountVerificationError = AccountVerificationErrorAdapter.readAccountVerificationError(
                    reader,
                    customScalarAdapters
            )
        }

        var accountVerificationStatusDetails: AccountVerificationStatusDetails? = null
        if (possibleTypes("AccountVerification").evaluate(
                        adapterContext.variables(),
                        typename,
                        adapterContext,
                        null
                )
        ) {
            reader.rewind()
            accountVerificationStatusDetails = AccountsAdapter.fromJson(
                    reader,
                    customScalarAdapters
            )
        }

        return ConfirmAccountVerificationConsent(
                typename = typename,
                onAccountVerificationError = onAccountVerificationError,
                accountVerificationStatusDetails = accountVerificationStatusDetails
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConfirmAccountVerificationConsent
    ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Null fragments are skipped entirely, so a value with neither fragment is written as an
        // object holding only __typename.
        value.onAccountVerificationError?.let { __AccountVerificationError ->
            AccountVerificationErrorAdapter.writeAccountVerificationError(
                    writer,
                    customScalarAdapters,
                    __AccountVerificationError
            )
        }

        value.accountVerificationStatusDetails?.let { _NotNull_AccountVerification ->
            AccountsAdapter.toJson(
                    writer,
                    customScalarAdapters,
                    _NotNull_AccountVerification
            )
        }
    }
}
