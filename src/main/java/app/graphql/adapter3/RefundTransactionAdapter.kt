/*
 * Maps the data object holding refundTransaction to and from JSON, delegating the nested object to
 * TransactionRefundedAdapter.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.obj
import app.funding.RefundTransaction
import app.funding.RefundTransactionData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object RefundTransactionAdapter : Adapter<RefundTransactionData> {
    val selections = listOf(
        "refundTransaction"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefundTransactionData {
        var refundTransaction: RefundTransaction? = null
        while (true) {
            when (reader.selectName(selections)) {
                // obj(true) buffers the nested object so TransactionRefundedAdapter can rewind and
                // re-read it for each matching inline type.
                0 -> refundTransaction = TransactionRefundedAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // refundTransaction is not nullable here, so a missing value throws instead of producing
        // partial data.
        return RefundTransactionData(
            refundTransaction = refundTransaction!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefundTransactionData
    ) {
        writer.name("refundTransaction")
        // The same buffered wrapper writes the object braces around what
        // TransactionRefundedAdapter emits.
        TransactionRefundedAdapter.obj(true).toJson(writer, customScalarAdapters, value.refundTransaction)
    }
}
