/*
 * Maps the PreAuthReleased fragment to and from its outcome string field. fromJson and toJson
 * delegate to read and write, which PreAuthReleasedAdapter calls directly on a rewound reader once
 * __typename is PreAuthReleased.
 */
package app.graphql.adapter3

import app.funding.OnPreAuthReleased
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType

object PreAuthOutcomeAdapter : Adapter<OnPreAuthReleased> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPreAuthReleased {
        val result = read(reader, customScalarAdapters)
        return result
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPreAuthReleased) {
        write(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "outcome",
    )

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnPreAuthReleased {
        var outcome: TransactionOperationOutcomeType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The received string is matched against each enum rawValue. An unmatched string
                // yields UNKNOWN__, and a JSON null throws through the !!.
                0 -> outcome = reader.nextString()!!.let { optOutcome ->
                    TransactionOperationOutcomeType.values().find {
                        it.rawValue == optOutcome
                    } ?: TransactionOperationOutcomeType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // An absent outcome field leaves the variable null, so the !! throws.
        return OnPreAuthReleased(outcome!!)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPreAuthReleased) {
        writer.name("outcome")
        // An UNKNOWN__ outcome is written as that entry's rawValue rather than the original
        // string.
        writer.value(value.outcome.rawValue)
    }
}
