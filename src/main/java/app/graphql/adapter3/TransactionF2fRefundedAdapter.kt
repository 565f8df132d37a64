/*
 * Decodes the f2fRefundTransaction object by reading __typename first. Each possible inline type
 * is then tested against it, and for every match the buffered object is rewound and re-read by
 * F2fOutcomeAdapter or F2fFailedOutcomeAdapter. Each test names a single type, so a typename fills
 * at most one branch, and an unrelated one leaves both null. Rewinding works only because
 * F2fRefundTransactionAdapter wraps this adapter in obj(true).
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.funding.F2fRefundTransaction
import app.funding.OnFailedTransactionOperationResult
import app.funding.OnTransactionF2fRefunded
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object TransactionF2fRefundedAdapter : Adapter<F2fRefundTransaction> {
    val selections = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): F2fRefundTransaction {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(selections)) {
                // The first pass keeps only __typename. selectName skips outcome and
                // failedOutcome, which the later passes read after rewinding.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename stops decoding here, since both type tests below need it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onTransactionF2fRefunded: OnTransactionF2fRefunded? = null
        // evaluate succeeds when __typename belongs to the listed possible types. For example,
        // "TransactionF2fRefunded" takes this branch and skips the next.
        if (possibleTypes("TransactionF2fRefunded").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
        ) {
            // read the same object again for the fields of the matching type
            reader.rewind()
            // The rewind before this call is required: without it the reader sits at the end of
            // the object, F2fOutcomeAdapter finds no outcome, and its !! throws.
            onTransactionF2fRefunded = F2fOutcomeAdapter.read(reader, customScalarAdapters)
        }

        var onFailedTransactionOperation: OnFailedTransactionOperationResult? = null
        if (possibleTypes("FailedTransactionOperation").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
        ) {
            // Rewinds again so the failed-outcome pass starts from the object's first field,
            // whatever an earlier pass consumed.
            reader.rewind()
            onFailedTransactionOperation = F2fFailedOutcomeAdapter.read(reader, customScalarAdapters)
        }

        // The branch matching __typename is filled and the other stays null, which is how callers
        // tell success from failure.
        return F2fRefundTransaction(
            __typename,
            onTransactionF2fRefunded,
            onFailedTransactionOperation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: F2fRefundTransaction
    ) {
        writer.name("__typename")
        // __typename is written first, so the written object begins with the same field the
        // reader's first pass looks for.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Only the non-null inline part is written, so the object carries either outcome or
        // failedOutcome next to __typename.
        value.onTransactionF2fRefunded?.let { F2fOutcomeAdapter.write(writer, customScalarAdapters, it) }
        value.onFailedTransactionOperation?.let { F2fFailedOutcomeAdapter.write(writer, customScalarAdapters, it) }
    }
}
