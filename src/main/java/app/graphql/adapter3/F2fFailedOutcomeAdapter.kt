/*
 * Reads and writes the single failedOutcome enum field of a failed transaction operation.
 * TransactionF2fRefundedAdapter uses it once __typename has selected the failed type. Its
 * companion functions expect a reader already inside the object, so the caller owns the object's
 * braces and any rewind.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

internal abstract class F2fFailedOutcomeAdapter : Adapter<OnFailedTransactionOperationResult> {
    companion object {
        val selections =
            listOf(
                "failedOutcome"
            )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedTransactionOperationResult {
            var failedOutcome: TransactionOperationOutcomeType? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // The string is compared with each constant's rawValue. A string that no
                    // constant carries becomes UNKNOWN__ rather than throwing, while a null value
                    // fails at the !!.
                    0 -> failedOutcome = reader.nextString()!!.let { stringValue -> TransactionOperationOutcomeType.values().firstOrNull { it.rawValue == stringValue } ?: TransactionOperationOutcomeType.UNKNOWN__ }
                    else -> break@loop
                }
            }
            return OnFailedTransactionOperationResult(failedOutcome!!)
        }

        /**
         * Writes only the field name and raw string. The enclosing __typename has already been
         * written by TransactionF2fRefundedAdapter.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFailedTransactionOperationResult) {
            writer.name("failedOutcome")
            writer.value(value.outcome.rawValue)
        }
    }
}
