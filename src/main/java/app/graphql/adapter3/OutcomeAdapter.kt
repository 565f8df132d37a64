/*
 * Reads and writes the outcome field of a PreAuthCollected result for CollectPreAuthDataAdapter,
 * once it has matched that type. Reading loops over the outcome name and then requires a value.
 * Writing emits only the name and the enum's rawValue, leaving the enclosing object to the caller.
 */
package app.graphql.adapter3

import app.funding.OnPreAuthCollected
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

internal object OutcomeAdapter {
    private val RESPONSE_NAMES = listOf("outcome")

    fun readOutcome(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPreAuthCollected {
        var outcome: TransactionOperationOutcomeType? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break
            }
            // Unrecognised raw values map to UNKNOWN__
            outcome = reader.nextString()!!.let { raw -> TransactionOperationOutcomeType.values().find { it.rawValue == raw } ?: TransactionOperationOutcomeType.UNKNOWN__ }
        }
        // A payload without outcome throws NullPointerException at outcome!!.
        return OnPreAuthCollected(
            outcome!!,
        )
    }
    fun writeOutcome(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPreAuthCollected){
        writer.name("outcome");
        writer.value(value.outcome.rawValue)
    }
}
