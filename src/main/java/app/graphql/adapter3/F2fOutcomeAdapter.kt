/*
 * Reads and writes the outcome enum of a successful f2f refund. TransactionF2fRefundedAdapter
 * calls it after __typename matches TransactionF2fRefunded and the reader has been rewound to the
 * start of the buffered object. The caller also handles the braces, so only the single field is
 * touched here.
 */
package app.graphql.adapter3

import app.funding.OnTransactionF2fRefunded
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

internal abstract class F2fOutcomeAdapter : Adapter<OnTransactionF2fRefunded> {
    companion object {
        val selections =
            listOf(
                "outcome"
            )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTransactionF2fRefunded {
            var outcome: TransactionOperationOutcomeType? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // An outcome string matching no rawValue maps to UNKNOWN__ instead of failing.
                    // A missing outcome makes the !! below throw.
                    0 -> outcome = reader.nextString()!!.let { stringValue -> TransactionOperationOutcomeType.values().firstOrNull { it.rawValue == stringValue } ?: TransactionOperationOutcomeType.UNKNOWN__ }
                    else -> break@loop
                }
            }
            return OnTransactionF2fRefunded(
                outcome!!
            )
        }

        /**
         * The enum's rawValue is written, so reading it back yields the same constant.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTransactionF2fRefunded) {
            writer.name("outcome")
            writer.value(value.outcome.rawValue)
        }
    }
}
