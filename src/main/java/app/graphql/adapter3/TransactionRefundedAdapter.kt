/*
 * Decodes the refundTransaction object in the same way. __typename is read first, then tested
 * against TransactionRefunded and FailedTransactionOperation. For each match, the buffered object
 * is rewound and re-read by RefundOutcomeAdapter or RefundFailedOutcomeAdapter. Each test names
 * one type, so at most one inline part is filled. The rewinds rely on RefundTransactionAdapter
 * wrapping this adapter in obj(true).
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.funding.OnFailedTransactionOperationStatus
import app.funding.OnTransactionRefunded
import app.funding.RefundTransaction
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object TransactionRefundedAdapter : Adapter<RefundTransaction> {
    val selections = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefundTransaction {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(selections)) {
                // Only __typename is taken in this pass. outcome and failedOutcome are skipped by
                // selectName and picked up after a rewind.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename neither type test can run, so decoding fails here.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onTransactionRefunded: OnTransactionRefunded? = null
        // This branch is taken only when __typename is TransactionRefunded, so a failed result
        // never reaches RefundOutcomeAdapter.
        if (possibleTypes("TransactionRefunded").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
        ) {
            // read the same object again for the fields of the matching type
            reader.rewind()
            // RefundOutcomeAdapter starts from the first field only because of the rewind above.
            // Otherwise it would see the end of the object and throw on its !!.
            onTransactionRefunded = RefundOutcomeAdapter.read(reader, customScalarAdapters)
        }

        var onFailedTransactionOperation: OnFailedTransactionOperationStatus? = null
        // Tested independently of the branch above, so the order of the two checks does not change
        // which inline part gets filled.
        if (possibleTypes("FailedTransactionOperation").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
        ) {
            // Each branch rewinds on its own, so it never depends on where the previous pass left
            // the reader.
            reader.rewind()
            onFailedTransactionOperation = RefundFailedOutcomeAdapter.read(reader, customScalarAdapters)
        }

        // A typename matching neither type gives a RefundTransaction with both inline parts null
        // rather than an error.
        return RefundTransaction(
            __typename,
            onTransactionRefunded,
            onFailedTransactionOperation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefundTransaction
    ) {
        writer.name("__typename")
        // Writing __typename first matches the order the first read pass expects.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Whichever inline part is non-null adds its single field after __typename. If both are
        // null, only __typename is written.
        value.onTransactionRefunded?.let { RefundOutcomeAdapter.write(writer, customScalarAdapters, it) }
        value.onFailedTransactionOperation?.let { RefundFailedOutcomeAdapter.write(writer, customScalarAdapters, it) }
    }
}
