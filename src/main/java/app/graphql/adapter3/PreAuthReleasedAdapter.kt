/*
 * Decodes the polymorphic result of releasing a pre-auth. It reads __typename first, then rewinds
 * the reader so the matching fragment adapter can reread the object: PreAuthOutcomeAdapter for
 * PreAuthReleased, PreAuthFailedOutcomeAdapter for FailedTransactionOperation. The fragment that
 * does not match stays null. Writing emits __typename and then any non-null fragment's fields into
 * the same object.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationOutcome
import app.funding.OnPreAuthReleased
import app.funding.ReleasePreAuth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object PreAuthReleasedAdapter : Adapter<ReleasePreAuth> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleasePreAuth {
        var typename: String? = null

        var onPreAuthReleased: OnPreAuthReleased? = null

        var onFailedTransactionOperationOutcome: OnFailedTransactionOperationOutcome? = null

        // Only __typename is taken in this pass; the loop exits when selectName returns anything
        // but 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fragment selection depends on the typename, so its absence stops decoding with an
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // A single-name possibleTypes check is true only when typename equals that name. For
        // example, __typename "FailedTransactionOperation" makes this false and the check below
        // true, so only the failed-outcome fragment is read.
        val condPreAuthReleased = possibleTypes("PreAuthReleased").evaluate(
            customScalarAdapters.adapterContext.variables(),
            typename,
            customScalarAdapters.adapterContext,
            null,
        )
        if (condPreAuthReleased) {
            // Reset to the start of the buffered object, which the typename loop has already
            // consumed.
            reader.rewind()
            onPreAuthReleased = PreAuthOutcomeAdapter.read(reader, customScalarAdapters)
        }

        // The type name here is FailedTransactionOperation, and its fragment value lands in the
        // ReleasePreAuth field onFailedTransactionOperation.
        val condFailedTransactionOperationOutcome = possibleTypes("FailedTransactionOperation").evaluate(
            customScalarAdapters.adapterContext.variables(),
            typename,
            customScalarAdapters.adapterContext,
            null,
        )
        if (condFailedTransactionOperationOutcome) {
            // Rewinding again means this read does not depend on where an earlier fragment read
            // stopped.
            reader.rewind()
            onFailedTransactionOperationOutcome =
                PreAuthFailedOutcomeAdapter.read(reader, customScalarAdapters)
        }

        return ReleasePreAuth(
            __typename = typename,
            onPreAuthReleased = onPreAuthReleased,
            onFailedTransactionOperation = onFailedTransactionOperationOutcome,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReleasePreAuth) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Only non-null fragments are written, so a ReleasePreAuth with both fragments null
        // produces just __typename.
        value.onPreAuthReleased?.let { PreAuthOutcomeAdapter.write(writer, customScalarAdapters, it) }
        value.onFailedTransactionOperation?.let { PreAuthFailedOutcomeAdapter.write(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
}
