/*
 * Maps the failed-operation fragment of a transaction reversal to and from its failedOutcome
 * string field. fromJson and toJson delegate to read and write. ReverseTransactionResultAdapter
 * calls read and write directly once __typename is FailedTransactionOperation.
 */
package app.graphql.adapter3

import app.funding.OnFailedTransactionOperationRetry
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

object ReversalFailedOutcomeAdapter :
    Adapter<OnFailedTransactionOperationRetry> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnFailedTransactionOperationRetry {
        return read(reader, customScalarAdapters)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFailedTransactionOperationRetry
    ) {
        write(
            writer,
            customScalarAdapters,
            value
        )
    }

    /**
     * Only failedOutcome is selected; any other selectName result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "failedOutcome",
    )

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnFailedTransactionOperationRetry {
        var outcome: TransactionOperationOutcomeType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The string is matched against each TransactionOperationOutcomeType rawValue. No
                // match gives UNKNOWN__, and a JSON null fails through the !!.
                0 -> outcome = reader.nextString()!!.let { optFailedOutcome ->
                    TransactionOperationOutcomeType.values().find {
                        it.rawValue == optFailedOutcome
                    } ?: TransactionOperationOutcomeType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // If failedOutcome was absent, outcome remains null and the !! throws.
        return OnFailedTransactionOperationRetry(outcome!!)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFailedTransactionOperationRetry,
    ) {
        writer.name("failedOutcome")
        // UNKNOWN__ is written as its own rawValue, so an unmatched string from the read side is
        // not written back as received.
        writer.value(value.outcome.rawValue)
    }
}
