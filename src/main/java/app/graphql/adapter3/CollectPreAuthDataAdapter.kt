/*
 * Reads and writes the collectPreAuth result, whose shape depends on its __typename: a
 * PreAuthCollected carries an outcome, and a FailedTransactionOperation carries a failedOutcome.
 * fromJson reads __typename first. For each type condition that matches, it rewinds the reader and
 * lets OutcomeAdapter or FailedOutcomeAdapter read the object again. Rewinding needs a buffered
 * reader, so CollectPreAuthMutationAdapter wraps this adapter with obj(true).
 */
package app.graphql.adapter3

import app.funding.CollectPreAuth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

internal object CollectPreAuthDataAdapter : Adapter<CollectPreAuth> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectPreAuth {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename is an error rather than null, because both type checks below depend
        // on it.
        val __typename = _typename ?: throw IllegalStateException("__typename was not found")
        val adapterContext = customScalarAdapters.adapterContext
        // Each matching fragment re-reads the object from the start
        val onPreAuthCollected = if (possibleTypes("PreAuthCollected").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
            reader.rewind()
            OutcomeAdapter.readOutcome(reader, customScalarAdapters)
        } else null

        val onFailedTransactionOperation = if (possibleTypes("FailedTransactionOperation").evaluate(adapterContext.variables(), __typename, adapterContext, null)) {
            reader.rewind()
            FailedOutcomeAdapter.readFailedOutcome(reader, customScalarAdapters)
        } else null
        return CollectPreAuth(
            __typename = __typename,
            onPreAuthCollected = onPreAuthCollected,
            onFailedTransactionOperation = onFailedTransactionOperation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectPreAuth) {
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's field is written into the same object as __typename, beside it rather
        // than nested.
        value.onPreAuthCollected?.let { OutcomeAdapter.writeOutcome(writer, customScalarAdapters, it) }
        value.onFailedTransactionOperation?.let { FailedOutcomeAdapter.writeFailedOutcome(writer, customScalarAdapters, it) }
    }
}
