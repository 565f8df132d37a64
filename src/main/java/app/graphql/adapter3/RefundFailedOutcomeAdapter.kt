/*
 * Reads and writes the failedOutcome enum of a failed refund operation. TransactionRefundedAdapter
 * uses it once __typename has matched FailedTransactionOperation. The caller supplies a reader
 * already inside the object and rewound to its start.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

internal abstract class RefundFailedOutcomeAdapter : Adapter<OnFailedTransactionOperationStatus> {
    companion object {
        val selections =
            listOf(
                "failedOutcome"
            )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedTransactionOperationStatus {
            var failedOutcome: TransactionOperationOutcomeType? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // The raw string is looked up by rawValue. An unrecognised string becomes
                    // UNKNOWN__, and a null value fails at the !!.
                    0 -> failedOutcome = reader.nextString()!!.let { stringValue -> TransactionOperationOutcomeType.values().firstOrNull { it.rawValue == stringValue } ?: TransactionOperationOutcomeType.UNKNOWN__ }
                    else -> break@loop
                }
            }
            return OnFailedTransactionOperationStatus(failedOutcome!!)
        }

        /**
         * Writes only the field name and its rawValue. The surrounding object and __typename are
         * handled by TransactionRefundedAdapter.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFailedTransactionOperationStatus) {
            writer.name("failedOutcome")
            writer.value(value.outcome.rawValue)
        }
    }
}
