/*
 * Maps a failed-operation fragment to and from its failedOutcome string field. fromJson and toJson
 * only delegate to read and write. PreAuthReleasedAdapter calls read and write directly after
 * checking __typename, so the logic lives in these separate functions.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationOutcome
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

object PreAuthFailedOutcomeAdapter : Adapter<OnFailedTransactionOperationOutcome> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedTransactionOperationOutcome {
        val result = read(reader, customScalarAdapters)
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFailedTransactionOperationOutcome,
    ) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * The only name the read loop accepts; any other result from selectName ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "failedOutcome",
    )

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnFailedTransactionOperationOutcome {
        var outcome: TransactionOperationOutcomeType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The string is compared with each TransactionOperationOutcomeType rawValue. A
                // string that matches none becomes UNKNOWN__ rather than throwing. A JSON null
                // makes the !! throw.
                0 -> outcome = reader.nextString()!!.let { optFailedOutcome ->
                    TransactionOperationOutcomeType.values().find {
                        it.rawValue == optFailedOutcome
                    } ?: TransactionOperationOutcomeType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // If failedOutcome never appeared, outcome is still null and the !! throws.
        return OnFailedTransactionOperationOutcome(outcome!!)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFailedTransactionOperationOutcome,
    ) {
        writer.name("failedOutcome")
        // The enum's rawValue is written, so an outcome read as UNKNOWN__ is written back as
        // UNKNOWN__'s rawValue, not the string that was received.
        writer.value(value.outcome.rawValue)
    }
}
