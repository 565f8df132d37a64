/*
 * Reads and writes the outcome enum of a successful refund. TransactionRefundedAdapter calls it
 * after __typename matches TransactionRefunded and the buffered object has been rewound. Only the
 * single field is handled; the braces belong to the caller.
 */
package app.graphql.adapter3

import app.funding.OnTransactionRefunded
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

internal abstract class RefundOutcomeAdapter : Adapter<OnTransactionRefunded> {
    companion object {
        val selections =
            listOf(
                "outcome"
            )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTransactionRefunded {
            var outcome: TransactionOperationOutcomeType? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // A string that no constant's rawValue equals maps to UNKNOWN__. An absent
                    // outcome makes the !! below throw.
                    0 -> outcome = reader.nextString()!!.let { stringValue -> TransactionOperationOutcomeType.values().firstOrNull { it.rawValue == stringValue } ?: TransactionOperationOutcomeType.UNKNOWN__ }
                    else -> break@loop
                }
            }
            return OnTransactionRefunded(
                outcome!!
            )
        }

        /**
         * Writing the rawValue keeps round trips stable, because reading it back selects the same
         * constant.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTransactionRefunded) {
            writer.name("outcome")
            writer.value(value.outcome.rawValue)
        }
    }
}
