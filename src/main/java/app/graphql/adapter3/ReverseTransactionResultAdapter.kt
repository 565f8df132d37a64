/*
 * Decodes the polymorphic result of a transaction reversal in two passes. It reads __typename,
 * then rewinds the buffered reader so the matching fragment adapter can read the same object:
 * ReversalOutcomeAdapter for TransactionReversed, ReversalFailedOutcomeAdapter for
 * FailedTransactionOperation. The non-matching fragment stays null. toJson writes __typename
 * followed by the fields of any non-null fragment in one object.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationRetry
import app.funding.OnTransactionReversed
import app.funding.ReverseTransaction
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object ReverseTransactionResultAdapter : Adapter<ReverseTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReverseTransaction {
        var typename: String? = null

        var onTransactionReversed: OnTransactionReversed? = null

        var onFailedTransactionOperationOutcome: OnFailedTransactionOperationRetry? = null

        // Only __typename is read in this pass; the loop ends once selectName returns a value
        // other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No typename means no fragment can be chosen, so decoding stops with an
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // A single-name possibleTypes check holds only for an exact typename match. For example,
        // "TransactionReversed" sets this to true and the FailedTransactionOperation check below
        // to false.
        val condTransactionReversed = possibleTypes("TransactionReversed").evaluate(
            customScalarAdapters.adapterContext.variables(),
            typename,
            customScalarAdapters.adapterContext,
            null,
        )
        if (condTransactionReversed) {
            // The typename loop has consumed the object, so the reader returns to its start before
            // ReversalOutcomeAdapter scans for outcome.
            reader.rewind()
            onTransactionReversed = ReversalOutcomeAdapter.read(reader, customScalarAdapters)
        }

        val condFailedTransactionOperationRetryOutcome = possibleTypes("FailedTransactionOperation").evaluate(
            customScalarAdapters.adapterContext.variables(),
            typename,
            customScalarAdapters.adapterContext,
            null,
        )
        if (condFailedTransactionOperationRetryOutcome) {
            // Rewinding again keeps this read independent of any earlier fragment read.
            reader.rewind()
            onFailedTransactionOperationOutcome =
                ReversalFailedOutcomeAdapter.read(reader, customScalarAdapters)
        }

        // The local named onFailedTransactionOperationOutcome fills the
        // onFailedTransactionOperation field.
        return ReverseTransaction(
            __typename = typename,
            onTransactionReversed = onTransactionReversed,
            onFailedTransactionOperation = onFailedTransactionOperationOutcome,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReverseTransaction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written at the same level as __typename, which is where fromJson
        // looks for them after rewinding.
        value.onTransactionReversed?.let { ReversalOutcomeAdapter.write(writer, customScalarAdapters, it) }
        value.onFailedTransactionOperation?.let { ReversalFailedOutcomeAdapter.write(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
}
