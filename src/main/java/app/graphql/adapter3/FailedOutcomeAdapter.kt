/*
 * Reads and writes the failedOutcome field of a FailedTransactionOperation.
 * CollectPreAuthDataAdapter uses it after matching that type and rewinding the reader. Reading
 * turns the raw string into a TransactionOperationOutcomeType, and writing emits the enum's
 * rawValue under the same name.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

internal object FailedOutcomeAdapter {
    private val RESPONSE_NAMES = listOf("failedOutcome")

    fun readFailedOutcome(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedTransactionOperation {
        var outcome: TransactionOperationOutcomeType? = null
        while (true) {
            // The loop stops at the first name that is not failedOutcome, and a missing
            // failedOutcome makes outcome!! below throw.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break
            }
            // Unrecognised raw values map to UNKNOWN__
            outcome = reader.nextString()!!.let { raw -> TransactionOperationOutcomeType.values().find { it.rawValue == raw } ?: TransactionOperationOutcomeType.UNKNOWN__ }
        }
        return OnFailedTransactionOperation(
            outcome!!,
        )
    }
    fun writeFailedOutcome(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFailedTransactionOperation){
        writer.name("failedOutcome");
        writer.value(value.outcome.rawValue)
    }
}
