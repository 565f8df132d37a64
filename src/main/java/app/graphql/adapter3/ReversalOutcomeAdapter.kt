/*
 * Maps the TransactionReversed fragment to and from its outcome string field. fromJson and toJson
 * delegate to read and write, which ReverseTransactionResultAdapter calls directly on a rewound
 * reader.
 */
package app.graphql.adapter3

import app.funding.OnTransactionReversed
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

object ReversalOutcomeAdapter : Adapter<OnTransactionReversed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTransactionReversed {
        return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTransactionReversed) {
        write(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "outcome",
    )

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnTransactionReversed {
        var outcome: TransactionOperationOutcomeType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each enum entry's rawValue is compared with the received string. An unmatched
                // string becomes UNKNOWN__, and a JSON null throws via the !!.
                0 -> outcome = reader.nextString()!!.let { optOutcome ->
                    TransactionOperationOutcomeType.values().find {
                        it.rawValue == optOutcome
                    } ?: TransactionOperationOutcomeType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // An absent outcome field leaves the variable null, so the !! throws.
        return OnTransactionReversed(outcome!!)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTransactionReversed) {
        writer.name("outcome")
        // Writes the enum's rawValue, so an outcome read as UNKNOWN__ is written as that entry's
        // rawValue.
        writer.value(value.outcome.rawValue)
    }
}
