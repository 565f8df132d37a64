package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationStatus
import app.funding.OnTransactionRefunded
import app.funding.RefundTransaction
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k_2

internal object TransactionRefundedAdapter : Adapter<RefundTransaction> {
    val selections = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefundTransaction {
        // Only __typename is selected first. The fields of the matching fragment come from reading
        // the same object again.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(selections)) {
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename neither fragment can be chosen, so this throws IllegalStateException
        // before any fragment is read.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onTransactionRefunded: OnTransactionRefunded? = null
        if (k_2.a(
                k_2.g("TransactionRefunded"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            // read the same object again for the fields of the matching type
            reader.e0()
            onTransactionRefunded = RefundOutcomeAdapter.read(reader, customScalarAdapters)
        }

        // This check is separate from the one above. If neither passes, both fragments stay null
        // and only __typename is returned.
        var onFailedTransactionOperation: OnFailedTransactionOperationStatus? = null
        if (k_2.a(
                k_2.g("FailedTransactionOperation"),
                customScalarAdapters.a.b(),
                __typename,
                customScalarAdapters.a
            )
        ) {
            reader.e0()
            onFailedTransactionOperation = RefundFailedOutcomeAdapter.read(reader, customScalarAdapters)
        }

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
        d_2.a.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields go into the same object as __typename, mirroring fromJson. A null
        // fragment writes nothing.
        value.onTransactionRefunded?.let { RefundOutcomeAdapter.write(writer, customScalarAdapters, it) }
        value.onFailedTransactionOperation?.let { RefundFailedOutcomeAdapter.write(writer, customScalarAdapters, it) }
    }
}
