/*
 * Maps the data object holding f2fRefundTransaction to and from JSON, handing the nested object to
 * TransactionF2fRefundedAdapter. The selections list has one name, so index 0 is the only branch
 * that stores anything.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.obj
import app.funding.F2fRefundTransaction
import app.funding.F2fRefundTransactionData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object F2fRefundTransactionAdapter : Adapter<F2fRefundTransactionData> {
    val selections = listOf(
        "f2fRefundTransaction"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): F2fRefundTransactionData {
        var f2fRefundTransaction: F2fRefundTransaction? = null
        while (true) {
            when (reader.selectName(selections)) {
                // obj(true) buffers the nested object so TransactionF2fRefundedAdapter can rewind
                // it and read it again for each matching inline type.
                0 -> f2fRefundTransaction = TransactionF2fRefundedAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is not wrapped in nullable, so a missing f2fRefundTransaction throws here.
        return F2fRefundTransactionData(
            f2fRefundTransaction = f2fRefundTransaction!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: F2fRefundTransactionData
    ) {
        writer.name("f2fRefundTransaction")
        // The same obj wrapper writes the braces around the __typename and outcome fields that the
        // inner adapter emits.
        TransactionF2fRefundedAdapter.obj(true).toJson(writer, customScalarAdapters, value.f2fRefundTransaction)
    }
}
